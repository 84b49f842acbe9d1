package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.widget.TimerTextView;

public final class OrderPayTimeoutListener implements TimerTextView.OnFinishListener {
    public final OrderPayActivity activity;

    @Override
    public final void onFinish() {
        // When the countdown finishes, progress is set to 2 for the payment view model's
        // observers.
        activity.scanPayViewModel.progress.setValue(2);
    }

    public OrderPayTimeoutListener(OrderPayActivity activity) {
        this.activity = activity;
    }
}
