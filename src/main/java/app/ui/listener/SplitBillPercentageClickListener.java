package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ActivitySplitBillByPercentageBinding;
import com.dramelio.recopos.mvvm.view.activity.SplitBillByPercentageActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that marks the amount field as the focused view in the view model and resets
 * selectedPosition to -1. Both setValue calls need the main thread.
 */
public final class SplitBillPercentageClickListener implements View.OnClickListener {
    public final SplitBillByPercentageActivity activity;

    public SplitBillPercentageClickListener(SplitBillByPercentageActivity splitBillByPercentageActivity) {
        this.activity = splitBillByPercentageActivity;
    }

    @Override
    public final void onClick(View view) {
        SplitBillByPercentageActivity splitBillByPercentageActivity = this.activity;
        int i = SplitBillByPercentageActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(splitBillByPercentageActivity, "this$0");
        splitBillByPercentageActivity.getViewModel().selectedIndex.setValue(((ActivitySplitBillByPercentageBinding) splitBillByPercentageActivity.Binding).amountEditText.getId());
        splitBillByPercentageActivity.getViewModel().selectedPosition.setValue(-1);
    }
}
