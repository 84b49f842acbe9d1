/*
 * On a click, either starts an asynchronous refund check for the pending VIP settlement refund
 * request or falls back to the activity's own confirm-button handling, then closes the dialog. The
 * check is launched in GlobalScope, so it is not tied to the activity's lifecycle. Its outcome
 * goes to a VipRefundResultHandler that holds the view model and a ScanOrderVipRefundCallback for
 * this activity.
 */
package app.ui.listener;

import app.vip.model.CheckVipRefundCoroutineKt;

import android.os.Handler;
import android.view.View;

import com.dramelio.recopos.databinding.ActivityScanOrderVipRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderVipRefundActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ScanOrderVipRefundViewModel;

import app.check.util.AppUtils;
import app.mvvm.tasks.VipRefundResultHandler;
import app.ui2.ViewDialog;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;

public final class ScanOrderVipRefundCheckClickListener implements View.OnClickListener
{
    public final ViewDialog dialog;
    public final ScanOrderVipRefundActivity activity;
    public final VipSettlementRefundReq refundRequest;
    
    @Override
    public final void onClick(final View view) {
        final VipSettlementRefundReq vipSettlementRefundReq = this.refundRequest;
        final ScanOrderVipRefundActivity activity = this.activity;
        final ViewDialog viewDialog = this.dialog;
        final Handler handler = ExtUtilKt.mainHandler;
        // Only a request that AppUtils.isNotEmpty accepts is checked; otherwise the screen reacts
        // as if its confirm button had been pressed.
        if (AppUtils.isNotEmpty(vipSettlementRefundReq)) {
            final ScanOrderVipRefundViewModel viewModel = activity.getViewModel();
            final ScanOrderVipRefundCallback scanOrderVipRefundCallback = new ScanOrderVipRefundCallback(activity);
            final VipRefundResultHandler vipRefundResultHandler = new VipRefundResultHandler(viewModel, scanOrderVipRefundCallback);
            // runs the refund check in a coroutine
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckVipRefundCoroutineKt.checkVipRefundCoroutine(vipSettlementRefundReq, vipRefundResultHandler, continuation));
        }
        else {
            activity.onClick(activity.Binding.confirmButton);
        }
        // The dialog is dismissed at once in both branches, because launch returns without waiting
        // for the check to finish.
        viewDialog.dismiss();
    }
    
    public ScanOrderVipRefundCheckClickListener(final VipSettlementRefundReq refundRequest, final ScanOrderVipRefundActivity activity, final ViewDialog dialog) {
        this.refundRequest = refundRequest;
        this.activity = activity;
        this.dialog = dialog;
    }
}
