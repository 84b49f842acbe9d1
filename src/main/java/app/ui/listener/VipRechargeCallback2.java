package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.VipRechargeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipRechargeCallback2 extends Lambda implements Function1 {
    public final VipRechargeActivity this$0;
    public final double $total;


    public VipRechargeCallback2(VipRechargeActivity activity, double total) {
        super(1);
        this.this$0 = activity;
        this.$total = total;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((OrderDto) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OrderDto orderDto) {
        Intrinsics.checkNotNullParameter(orderDto, "it");
        VipRechargeActivity activity = this.this$0;
        double total = this.$total;
        VipRechargeActivity.Companion companion = VipRechargeActivity.Companion;
        activity.recharge(total, orderDto);
    }
}
