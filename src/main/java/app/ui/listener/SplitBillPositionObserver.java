/*
 * Observes a position value and keeps the split-by-percentage adapter's single selection in step
 * with it. A valid position that differs from the current one unselects the old row, selects the
 * new one and redraws only those two rows. Receiving the current position again does nothing.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SplitBillByPercentageActivity;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByPercentageAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SplitBillPositionObserver implements Observer {
    public final SplitBillByPercentageActivity activity;

    public SplitBillPositionObserver(
            SplitBillByPercentageActivity splitBillByPercentageActivity) {
        this.activity = splitBillByPercentageActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        SplitBillByPercentageActivity splitBillByPercentageActivity = this.activity;
        int i2 = SplitBillByPercentageActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(splitBillByPercentageActivity, "this$0");
        SplitBillByPercentageAdapter splitBillByPercentageAdapter = splitBillByPercentageActivity.getViewModel().adapter;
        // A null value throws here, because the position has to be unboxed.
        Intrinsics.checkNotNullExpressionValue(num, "position");
        int intValue = num.intValue();
        // Valid means 0 <= position < the number of selection states. Example: with 4 states, 3
        // selects the last row and 4 falls through to the clearing branch.
        if (intValue >= 0 && intValue < splitBillByPercentageAdapter.getSelectedStates().size()) {
            if (splitBillByPercentageAdapter.getSelectedPosition() != intValue) {
                int size = splitBillByPercentageAdapter.getSelectedStates().size();
                int selectedPosition = splitBillByPercentageAdapter.getSelectedPosition();
                // The old row is unset only when it is itself in range, so an earlier -1 skips
                // this step.
                if (selectedPosition >= 0 && selectedPosition < size) {
                    splitBillByPercentageAdapter.getSelectedStates().set(selectedPosition, Boolean.FALSE);
                    splitBillByPercentageAdapter.notifyItemChanged(splitBillByPercentageAdapter.getSelectedPosition());
                }
                // selectedPosition and the state list are updated together, keeping the true flag
                // on the row that selectedPosition names.
                splitBillByPercentageAdapter.setSelectedPosition(intValue);
                splitBillByPercentageAdapter.getSelectedStates().set(intValue, Boolean.TRUE);
                splitBillByPercentageAdapter.notifyItemChanged(intValue);
                return;
            }
            return;
        }
        // An out-of-range position clears every state, resets selectedPosition to -1 and redraws
        // all rows.
        if (splitBillByPercentageAdapter.getSelectedPosition() != -1) {
            int size2 = splitBillByPercentageAdapter.getSelectedStates().size();
            for (int i4 = 0; i4 < size2; i4++) {
                splitBillByPercentageAdapter.getSelectedStates().set(i4, Boolean.FALSE);
            }
            splitBillByPercentageAdapter.setSelectedPosition(-1);
            splitBillByPercentageAdapter.notifyDataSetChanged();
        }
    }
}
