/*
 * When the timer view's countdown finishes, sets the scan-pay progress value to 4, so observers of
 * that value can react to the finished countdown.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.widget.TimerTextView;

public final class OrderPayTimerListener implements TimerTextView.OnFinishListener {
    public final OrderPayActivity activity;

    public OrderPayTimerListener(OrderPayActivity orderPayActivity) {
        this.activity = orderPayActivity;
    }

    @Override
    public final void onFinish() {
        this.activity.scanPayViewModel.progress.setValue(4);
    }
}
