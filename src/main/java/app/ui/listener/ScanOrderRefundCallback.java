/*
 * Routes a refund check result on the scan order refund screen: success submits the refund
 * request, and failure shows a dialog with the returned message.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.jvm.functions.Function3;

public class ScanOrderRefundCallback implements Function3 {
    public final ScanOrderRefundActivity activity;

    public ScanOrderRefundCallback(ScanOrderRefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object successArg, Object messageArg, Object requestArg) {
        Boolean success = (Boolean) successArg;
        String message = (String) messageArg;
        VipSettlementRefundReq refundReq = (VipSettlementRefundReq) requestArg;
        // success is unboxed here, so a null flag throws; the refund request is passed on in both
        // branches.
        if (success.booleanValue()) {
            ScanOrderRefundActivity.submitRefund(this.activity, refundReq);
        } else {
            ScanOrderRefundActivity activity = this.activity;
            activity.showRefundFailDialog(message, refundReq);
        }

        return null;
    }
}
