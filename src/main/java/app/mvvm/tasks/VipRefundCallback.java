/*
 * A three-argument callback for a VIP refund step. On success, it continues to
 * OrderVipRefundViewModel.submitRefund with the view model, the outer callback and the refund
 * request. On failure, it reports the flag, the message and the request straight to that outer
 * callback.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipRefundCallback extends Lambda implements Function3 {
    public final Function3<Boolean, String, VipSettlementRefundReq, Unit> param;
    public final OrderVipRefundViewModel orderVipRefundViewModel;

    public VipRefundCallback(OrderVipRefundViewModel orderVipRefundViewModel, Function3<? super Boolean, ? super String, ? super VipSettlementRefundReq, Unit> function3) {
        super(3);
        this.orderVipRefundViewModel = orderVipRefundViewModel;
        this.param = (Function3<Boolean, String, VipSettlementRefundReq, Unit>) function3;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // The flag is unboxed, so a null Boolean throws before either branch runs.
        invoke(((Boolean) obj).booleanValue(), (String) obj2, (VipSettlementRefundReq) obj3);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean success, String msg, VipSettlementRefundReq vipSettlementRefundReq) {
        // Both the message and the request must be non-null even on success, where the message is
        // not used.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(vipSettlementRefundReq, "vipSettlementRefundReq");
        if (success) {
            // On success, the outer callback is not called here; it is passed to submitRefund
            // instead, together with the request.
            OrderVipRefundViewModel.submitRefund(this.orderVipRefundViewModel, this.param, vipSettlementRefundReq);
        } else {
            this.param.invoke(Boolean.valueOf(success), msg, vipSettlementRefundReq);
        }
    }
}
