package app.vip.model;

import app.bean.util.PosHelper;

import i.u.c.DoubleRef;

/**
 * Adds each emitted Double into the shared DoubleRef using decimal addition; callers read the
 * total from that ref.
 */
public final class DiscountAccumulator implements f.b.q.c {
    public final DoubleRef enableDiscount;

    public DiscountAccumulator(DoubleRef enableDiscount) {
        this.enableDiscount = enableDiscount;
    }

     @Override
    public final void accept(Object obj) {
        DoubleRef total = this.enableDiscount;
        double value = ((Double) obj).doubleValue();
        total.element = PosHelper.addDecimal(total.element, value).doubleValue();
    }
}
