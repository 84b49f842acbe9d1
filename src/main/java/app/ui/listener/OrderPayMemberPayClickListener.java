/*
 * Decides, on each click, whether the pay screen may open its member-pay dialog or must show a
 * short toast instead.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import app.util.ToastUtils;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

public final class OrderPayMemberPayClickListener implements View.OnClickListener {
    public final OrderPayActivity activity;

    public OrderPayMemberPayClickListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OrderPayActivity orderPayActivity = this.activity;
        // isShowBackButton gates the dialog; when it is false, the credit_only_support_one string
        // appears as a short toast and no dialog opens.
        if (orderPayActivity.isShowBackButton()) {
            orderPayActivity.showMemberPayDialog();
        } else {
            ToastUtils.showShortToast(orderPayActivity.getString(R.string.credit_only_support_one));
        }
    }
}
