/*
 * Click handler on the VIP refund screen. With a refund request, it wraps the activity's view
 * model and a new VipRefundResultHandler in a VipRefundCallback, then launches
 * checkVipRefundCoroutine on GlobalScope with that callback. Without a request, it replays a click
 * on the activity's confirmButton instead. Either way the dialog is dismissed at once, without
 * waiting for the check.
 */
package app.ui.listener;

import app.vip.model.CheckVipRefundCoroutineKt;

import android.os.Handler;
import android.view.View;

import app.check.util.AppUtils;
import app.mvvm.tasks.VipRefundCallback;
import app.ui2.ViewDialog;

import com.dramelio.recopos.databinding.ActivityOrderVipRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.OrderVipRefundActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;

import java.util.Objects;

public final class OrderVipRefundCheckClickListener implements View.OnClickListener {
    public final OrderVipRefundActivity activity;
    public final ViewDialog dialog;
    public final VipSettlementRefundReq refundRequest;

    /**
     * The argument order differs from the field order: request first, then activity, then dialog.
     */
    public OrderVipRefundCheckClickListener(VipSettlementRefundReq vipSettlementRefundReq,
            OrderVipRefundActivity orderVipRefundActivity, ViewDialog viewDialog) {
        this.refundRequest = vipSettlementRefundReq;
        this.activity = orderVipRefundActivity;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        VipSettlementRefundReq vipSettlementRefundReq = this.refundRequest;
        OrderVipRefundActivity orderVipRefundActivity = this.activity;
        ViewDialog viewDialog = this.dialog;
        int i2 = OrderVipRefundActivity.initialState;
        Intrinsics.checkNotNullParameter(orderVipRefundActivity, "this$0");
        Handler handler = ExtUtilKt.mainHandler;
        // When isNotEmpty rejects the request, no check is launched and the activity handles a
        // confirmButton click instead.
        if (AppUtils.isNotEmpty(vipSettlementRefundReq)) {
            OrderVipRefundViewModel viewModel = orderVipRefundActivity.getViewModel();
            VipRefundResultHandler vipRefundResultHandler =
                    new VipRefundResultHandler(orderVipRefundActivity);
            // These checks throw before the coroutine starts, so a null view model, handler or
            // request fails on the click itself rather than inside the background job.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(vipRefundResultHandler, "param");
            Intrinsics.checkNotNull(vipSettlementRefundReq);
            // The coroutine reports to this callback, not to the result handler directly.
            VipRefundCallback vipRefundCallback = new VipRefundCallback(viewModel,
                    vipRefundResultHandler);
            Intrinsics.checkNotNullParameter(vipSettlementRefundReq, "vipSettlementRefundReq");
            Intrinsics.checkNotNullParameter(vipRefundCallback, "result");
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> CheckVipRefundCoroutineKt.checkVipRefundCoroutine(vipSettlementRefundReq, vipRefundCallback, continuation));
        } else {
            orderVipRefundActivity.onClick(orderVipRefundActivity.Binding.confirmButton);
        }
        // Runs on both paths and before the launched check can finish, so the result handler
        // cannot rely on this dialog still showing.
        viewDialog.dismiss();
    }
}
