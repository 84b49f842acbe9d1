/*
 * A timer-finish hook that moves ScanPayViewModel's progress state to 4 when a TimerTextView runs
 * out.
 */
package app.ui.dialog;

import com.dramelio.recopos.mvvm.view.widget.TimerTextView;
import com.dramelio.recopos.mvvm.viewmodel.ScanPayViewModel;

public final class TimerFinishedListener implements TimerTextView.OnFinishListener {
    public final ScanPayViewModel model;

    public TimerFinishedListener(ScanPayViewModel model) {
        this.model = model;
    }

    @Override
    public void onFinish() {
        // setValue notifies observers synchronously and must run on the main thread, or LiveData
        // throws.
        this.model.progress.setValue(4);
    }
}
