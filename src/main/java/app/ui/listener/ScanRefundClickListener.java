/*
 * Confirm handler for the scan-order refund dialog. It either starts a VIP refund check for the
 * stored request or falls back to the activity's refund-button click, and it dismisses the dialog
 * in both cases.
 */
package app.ui.listener;

import app.vip.model.CheckVipRefundCoroutineKt;

import android.view.View;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderRefundActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ScanRefundClickListener implements View.OnClickListener {

    public final ScanOrderRefundActivity activity;
    public final VipSettlementRefundReq request;
    public final ViewDialog dialog;

    public ScanRefundClickListener(ScanOrderRefundActivity activity, VipSettlementRefundReq request, ViewDialog dialog) {
        this.activity = activity;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // With a request, the refund check runs on the global scope, which outlives this activity,
        // and its result goes to ScanOrderRefundCallback. Without one, the activity's own
        // refund-button handler runs.
        if (AppUtils.isNotEmpty(request)) {
            // The callback holds the activity so that the coroutine's result can reach it.
            ScanOrderRefundCallback resultAction = new ScanOrderRefundCallback(activity);
            // The launch is not awaited, so the dialog is dismissed while the check is still
            // running.
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CheckVipRefundCoroutineKt.checkVipRefundCoroutine(request, resultAction, continuation));
        } else {
            // Calls the activity's click handler directly with the refund button as the source, as
            // if that button had been pressed.
            activity.onClick(activity.Binding.refundButton);
        }
        // Dismissal follows whichever branch ran. If that branch throws, the dialog stays open.
        dialog.dismiss();
    }

}
