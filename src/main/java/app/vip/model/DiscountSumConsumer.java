/*
 * Sums emitted Double discounts into a shared Kotlin DoubleRef by adding each one through
 * PosHelper.addDecimal. For example, if element is 1.5 and 2.25 is emitted, element becomes 3.75.
 */
package app.vip.model;

import app.bean.util.PosHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DiscountSumConsumer
        implements io.reactivex.functions.Consumer {
    public final Ref.DoubleRef totalDiscount;

    public DiscountSumConsumer(Ref.DoubleRef doubleRef) {
        this.totalDiscount = doubleRef;
    }

    @Override
    public final void accept(Object object) {
        // Each item must be a non-null Double, or the cast or unboxing fails.
        double customerDiscount = (Double) object;
        Ref.DoubleRef totalDisc = this.totalDiscount;
        Intrinsics.checkNotNullParameter(totalDisc, "$totalDiscount");
        totalDisc.element = PosHelper.addDecimal(totalDisc.element, customerDiscount).doubleValue();
    }
}
