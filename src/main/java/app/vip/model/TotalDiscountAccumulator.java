package app.vip.model;

import f.b.q.Consumer;
import i.u.c.DoubleRef;
import i.u.c.Intrinsics;

/**
 * Sums every emitted discount into one shared holder, e.g. 2.5 then 1.0 gives 3.5.
 */
public final class TotalDiscountAccumulator implements Consumer {
    public TotalDiscountAccumulator(DoubleRef doubleRef) {
        this.totalDiscount = doubleRef;
    }

    @Override
    public final void accept(Object obj) {
        DoubleRef totalDiscount = this.totalDiscount;
        double doubleValue = ((Double) obj).doubleValue();
        Intrinsics.h(totalDiscount, "$totalDiscount");
        // Mutates the holder in place, so all emissions of one calculation must share the same
        // DoubleRef.
        totalDiscount.element += doubleValue;
    }

    public final DoubleRef totalDiscount;
}
