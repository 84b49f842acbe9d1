/*
 * Re-sends a VIP settlement refund from the refund dialog. The activity's view model and a
 * ScanOrderVipRefundCallback are wrapped in a VipRefundResultHandler, and
 * VipRefundCoroutine.refund is run with the captured request.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.ScanOrderVipRefundActivity;

import app.mvvm.tasks.VipRefundResultHandler;
import app.ui2.ViewDialog;
import app.vip.model.VipRefundCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;

public final class VipRefundClickListener implements View.OnClickListener {
    public final ScanOrderVipRefundActivity activity;
    public final VipSettlementRefundReq refundReq;
    public final ViewDialog dialog;

    public VipRefundClickListener(ScanOrderVipRefundActivity activity, VipSettlementRefundReq refundReq, ViewDialog dialog) {
        this.activity = activity;
        this.refundReq = refundReq;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ScanOrderVipRefundActivity activity = this.activity;
        VipSettlementRefundReq refundReq = this.refundReq;
        ViewDialog dialog = this.dialog;

        // A null activity throws here, before a handler is built or any refund is started.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The refund is sent again with the same request; the dialog is dismissed right after, without
        // waiting for its outcome.
        VipRefundResultHandler handler = new VipRefundResultHandler(activity.getViewModel(), new ScanOrderVipRefundCallback(activity));
        // GlobalScope is not bound to the activity's lifecycle, so the refund coroutine is not
        // cancelled if the activity finishes; its outcome is handled through
        // VipRefundResultHandler.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new VipRefundCoroutine(refundReq, handler).refund(continuation));
        dialog.dismiss();
    }
}
