/*
 * Adds each Double emitted by an RxJava stream into a shared DoubleRef, so anyone holding the same
 * reference sees the running total.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Intrinsics;

public final class DiscountConsumer implements Consumer {
    public final DoubleRef enableDiscount;

    //region --method--
    public DiscountConsumer(DoubleRef enableDiscount) {
        this.enableDiscount = enableDiscount;
    }
    //endregion

    @Override
    public final void accept(Object p1) {
        DoubleRef doubleRef = this.enableDiscount;
        double discount = (Double) p1;
        Intrinsics.checkNotNullParameter(doubleRef, "$enableDiscount");
        // Sums through PosHelper.addDecimal and converts back to double, replacing the held total
        // on each emission.
        doubleRef.element = PosHelper.addDecimal(doubleRef.element, discount).doubleValue();
    }
}
