package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;

/**
 * Confirm button of the make-semi-finished screen: submits the entered cook amounts as running
 * make records (status "1", so no upload trigger). The activity observes the view model's
 * saveResult with MakeSemiFinishedProductObserver.
 */
public final class SemiFinishedProductConfirmClickListener implements View.OnClickListener {
    public final ToMakingSemiFinishedProductActivity activity;

    public SemiFinishedProductConfirmClickListener(ToMakingSemiFinishedProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getViewModel().submit(false);
    }
}
