/*
 * An RxJava Consumer that adds each received Double to a running total held in a DoubleRef.
 */
package app.ui.listener2;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TotalDiscountAccumulator implements Consumer {
    public final Ref.DoubleRef totalDiscount;

    public TotalDiscountAccumulator(Ref.DoubleRef doubleRef) {
        this.totalDiscount = doubleRef;
    }

    @Override
    public final void accept(Object obj) {
        Ref.DoubleRef doubleRef = this.totalDiscount;
        double discount = (Double) obj;
        Intrinsics.checkNotNullParameter(doubleRef, "$totalDiscount");
        // The total is held by reference, so the sum is visible to any code holding the same
        // DoubleRef. A null item throws on unboxing before this line.
        doubleRef.element += discount;
    }
}
