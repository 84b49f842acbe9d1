/*
 * Three-argument callback for a VIP refund on the scan-order screen. The generic invoke casts and
 * unboxes the arguments. The typed invoke then shows either a success dialog or a failure dialog
 * that carries the message and the original request.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderVipRefundActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScanOrderVipRefundCallback extends Lambda implements Function3 {

    public final ScanOrderVipRefundActivity activity;

    public ScanOrderVipRefundCallback(ScanOrderVipRefundActivity activity) {
        // The arity 3 passed to Lambda matches the Function3 interface.
        super(3);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object isSuccess, Object errMsg, Object vipRequest) {
        // A null success flag throws on unboxing, and a wrong type throws ClassCastException.
        invoke(((Boolean) isSuccess).booleanValue(), (String) errMsg, (VipSettlementRefundReq) vipRequest);
        return Unit.INSTANCE;
    }

    public final void invoke(boolean isSuccess, String errMsg, VipSettlementRefundReq vipRequest) {
        // The message and the request must both be non-null even on success, or a check throws
        // before any dialog is shown.
        Intrinsics.checkNotNullParameter(errMsg, "msg");
        Intrinsics.checkNotNullParameter(vipRequest, "vipSettlementReq");
        if (isSuccess) {
            ScanOrderVipRefundActivity.showRefundSuccessDialog(this.activity);
        } else {
            ScanOrderVipRefundActivity.showRefundFailDialog(this.activity, errMsg, vipRequest);
        }
    }
}
