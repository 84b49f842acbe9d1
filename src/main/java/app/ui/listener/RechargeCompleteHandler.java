/*
 * One-argument Kotlin function that, given the finished order, asks the VIP recharge screen to
 * recharge by the total captured at construction.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.VipRechargeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RechargeCompleteHandler extends Lambda implements Function1 {
    public final VipRechargeActivity activity;
    public final double total;

    public RechargeCompleteHandler(VipRechargeActivity activity, double total) {
        // super(1) records for Kotlin's Lambda base that the function takes one argument.
        super(1);
        this.activity = activity;
        this.total = total;
    }

    @Override
    public Object invoke(Object o) {
        // Cast bridge for untyped callers; it always returns Unit.
        invoke((OrderDto) o);
        return Unit.INSTANCE;
    }

    public final void invoke(OrderDto it) {
        VipRechargeActivity activity = this.activity;
        double total = this.total;
        activity.recharge(total, it);
    }
}
