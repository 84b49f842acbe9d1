/*
 * Function with no arguments that runs the activity's processRefund when invoked and returns null,
 * so code expecting a Kotlin Function0 can trigger the refund.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;

import kotlin.jvm.functions.Function0;

public final class ScanOrderRefundAction2 implements Function0 {
    public final ScanOrderRefundActivity activity;

    @Override
    public final Object invoke() {
        ScanOrderRefundActivity scanOrderRefundActivity = this.activity;
        scanOrderRefundActivity.processRefund();
        return null;
    }

    public ScanOrderRefundAction2(ScanOrderRefundActivity scanOrderRefundActivity) {
        this.activity = scanOrderRefundActivity;
    }
}
