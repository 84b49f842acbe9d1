/*
 * Click handler on the order-pay screen. It opens the member pay dialog when isShowBackButton is
 * true; otherwise it shows a short toast with the credit_only_support_one string.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import app.util.ToastUtils;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;

public final class PayClickListener implements View.OnClickListener {
    public final OrderPayActivity activity;

    @Override
    public final void onClick(View v) {
        if (activity.isShowBackButton()) {
            activity.showMemberPayDialog();
        } else {
            ToastUtils.showShortToast(activity.getString(R.string.credit_only_support_one));
        }
    }

    public PayClickListener(OrderPayActivity activity) {
        this.activity = activity;
    }
}
