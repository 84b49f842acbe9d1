/*
 * Handles a failed scan-order refund. If a refund request is present, it launches
 * VipRefundCancelJob in GlobalScope with a no-op callback. In every case it then shows the
 * activity's refund failure dialog with the message and the request.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseResult;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import app.check.util.AppUtils;
import app.vip.model.VipRefundCancelJob;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScanOrderRefundAction implements Function2 {
    public final ScanOrderRefundActivity activity;
    public final VipSettlementRefundReq refundRequest;

    public ScanOrderRefundAction(ScanOrderRefundActivity activity, VipSettlementRefundReq refundRequest) {
        this.activity = activity;
        this.refundRequest = refundRequest;
    }
    public final void invoke(String message, ScanOrderRefuseResult scanOrderRefuseResult) {
        if (AppUtils.isNotEmpty(this.refundRequest)) {
            VipRefundCancelJob job = new VipRefundCancelJob(this.refundRequest, ScanRefundNoOpCallback.instance);
            // The job reports only to ScanRefundNoOpCallback, and the dialog below is shown
            // without waiting for the job.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> job.execute(continuation));
        }

        this.activity.showRefundFailDialog(message, this.refundRequest);
    }


    @Override
    public Object invoke(Object message, Object result) {
        // Kotlin bridge that casts both arguments and returns null.
        this.invoke((String)message, (ScanOrderRefuseResult)result);
        return null;
    }
}
