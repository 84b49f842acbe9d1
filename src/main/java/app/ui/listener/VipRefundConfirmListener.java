/*
 * Confirms a member-order refund by passing the prepared request to the view model's startRefund
 * with a null second argument. It then closes the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.view.activity.OrderVipRefundActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.ViewDialog;

/**
 * 会员订单退款的确认操作监听器
 */
public final class VipRefundConfirmListener implements View.OnClickListener {
    public final OrderVipRefundActivity activity;
    public final VipSettlementRefundReq request;
    public final ViewDialog dialog;

    public VipRefundConfirmListener(OrderVipRefundActivity activity, VipSettlementRefundReq request, ViewDialog dialog) {
        this.activity = activity;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int initialState = OrderVipRefundActivity.initialState;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        
        activity.getViewModel().startRefund(request, null);
        // The dialog closes as soon as the refund starts, without waiting for its result.
        dialog.dismiss();
    }
}
