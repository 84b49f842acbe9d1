/*
 * Kotlin one-argument callback that, once it receives an order, recharges it on the VIP recharge
 * screen with the amount fixed at construction.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.VipRechargeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipRechargeOrderCallback extends Lambda implements Function1 {
    public final VipRechargeActivity activity;
    public final double total;


    public VipRechargeOrderCallback(VipRechargeActivity activity, double total) {
        super(1);
        this.activity = activity;
        this.total = total;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for untyped Function1 callers: the argument is cast to OrderDto, so another type
        // throws ClassCastException, and Unit is returned.
        invoke((OrderDto) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OrderDto orderDto) {
        // A null order throws here, so recharge is never called with null.
        Intrinsics.checkNotNullParameter(orderDto, "it");
        VipRechargeActivity activity = this.activity;
        double total = this.total;
        VipRechargeActivity.Companion companion = VipRechargeActivity.Companion;
        activity.recharge(total, orderDto);
    }
}
