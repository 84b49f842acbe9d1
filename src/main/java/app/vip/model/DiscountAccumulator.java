/*
 * RxJava Consumer that adds each emitted Double into a DoubleRef the caller also holds, so a
 * stream of discounts builds one running total through PosHelper.addDecimal.
 */
package app.vip.model;

import app.bean.util.PosHelper;

import kotlin.jvm.internal.Ref.DoubleRef;

public final class DiscountAccumulator implements io.reactivex.functions.Consumer {
    public final DoubleRef enableDiscount;

    public DiscountAccumulator(DoubleRef enableDiscount) {
        this.enableDiscount = enableDiscount;
    }

     @Override
    public final void accept(Object obj) {
        DoubleRef total = this.enableDiscount;
        // Anything other than a Double fails this cast with a ClassCastException.
        double value = ((Double) obj).doubleValue();
        total.element = PosHelper.addDecimal(total.element, value).doubleValue();
    }
}
