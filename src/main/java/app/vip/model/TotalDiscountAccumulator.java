/*
 * RxJava consumer that adds each emitted Double to a DoubleRef shared with its creator; for
 * example, 2.5 and then 4.0 raise element by 6.5, and the creator reads the total afterwards.
 */
package app.vip.model;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Intrinsics;

public final class TotalDiscountAccumulator implements Consumer {
    public TotalDiscountAccumulator(DoubleRef doubleRef) {
        this.totalDiscount = doubleRef;
    }

    @Override
    public final void accept(Object obj) {
        DoubleRef totalDiscount = this.totalDiscount;
        double doubleValue = ((Double) obj).doubleValue();
        Intrinsics.checkNotNullParameter(totalDiscount, "$totalDiscount");
        totalDiscount.element += doubleValue;
    }

    public final DoubleRef totalDiscount;
}
