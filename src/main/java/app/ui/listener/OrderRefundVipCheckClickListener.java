package app.ui.listener;

import app.vip.model.CheckVipRefundCoroutineKt;

import android.view.View;

import com.dramelio.recopos.databinding.ActivityOrderRefundBinding;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
import kotlin.jvm.internal.Intrinsics;

// VIP退款确认按钮点击监听
public class OrderRefundVipCheckClickListener implements View.OnClickListener {
    public final OrderRefundActivity activity;
    public final VipSettlementRefundReq refundReq;
    public final ViewDialog dialog;

    /**
     * With a request, the refund check starts with OrderRefundCheckCallback as its result handler.
     * Without one, the activity handles it as a subtitleText click. In both cases the dialog
     * closes right after, without waiting for a result.
     */
    @Override
    public void onClick(View view) {
        if (AppUtils.isNotEmpty(refundReq)) {
            OrderRefundCheckCallback result = new OrderRefundCheckCallback(activity);
            Intrinsics.checkNotNullParameter(refundReq, "vipSettlementRefundReq");
            Intrinsics.checkNotNullParameter(result, "result");
            BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CheckVipRefundCoroutineKt.checkVipRefundCoroutine(refundReq, result, continuation));
        } else {
            activity.onClick(activity.Binding.subtitleText);
        }
        dialog.dismiss();
    }

    public OrderRefundVipCheckClickListener(OrderRefundActivity activity, VipSettlementRefundReq refundReq, ViewDialog dialog) {
        this.activity = activity;
        this.refundReq = refundReq;
        this.dialog = dialog;
    }
}
