/*
 * Result callback for a member refund. A true result shows the activity's success dialog, and a
 * false one shows its failure dialog with the message and the refund request.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.OrderVipRefundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VipRefundResultHandler extends Lambda<Unit> implements Function3<Boolean, String, VipSettlementRefundReq, Unit> {
    public final OrderVipRefundActivity activity;

    @Override
    public Unit invoke(Boolean result, String msg, VipSettlementRefundReq vipSettlementReq) {
        // The boxed Boolean is unboxed here, so a null result throws before any dialog is shown.
        invoke(result.booleanValue(), msg, vipSettlementReq);
        return Unit.INSTANCE;
    }
    
    public final void invoke(boolean recordResult, String msg, VipSettlementRefundReq vipSettlementReq) {
        // Both message and request must be non-null even on success, where neither is used.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Intrinsics.checkNotNullParameter(vipSettlementReq, "vipSettlementReq");
        if (recordResult) {
            OrderVipRefundActivity.showRefundSuccessDialog(this.activity);
        } else {
            OrderVipRefundActivity.showRefundFailDialog(this.activity, msg, vipSettlementReq);
        }
    }
    
    public VipRefundResultHandler(OrderVipRefundActivity orderVipRefundActivity) {
        super(3);
        this.activity = orderVipRefundActivity;
    }
}
