/*
 * When the checker's slide-to-verify succeeds, marks the first payment as confirmed by the
 * checker, starts payment for the current order and sets the scan-pay progress to 3.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.widget.VerifySeekBar;

public final class OrderPayVerifyListener implements VerifySeekBar.OnVerifyListener {
    public final OrderPayActivity activity;

    public OrderPayVerifyListener(OrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onVerified() {
        ((Payment) activity.paymentAdapter.getItem(0)).setConfirmByChecker(true);
        activity.scanPayViewModel.onPayStarted(activity.order.getId());
        activity.scanPayViewModel.progress.setValue(3);
    }
}
