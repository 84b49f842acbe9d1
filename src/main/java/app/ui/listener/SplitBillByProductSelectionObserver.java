/*
 * Keeps the split bill adapter's single selection in step with a LiveData of positions. A valid
 * new position clears the old row's flag, sets the new one and redraws just those two rows. An
 * out-of-range position clears every flag and resets the selection to -1.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SplitBillByProductActivity;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductAdapter;

public class SplitBillByProductSelectionObserver implements Observer {
    public final SplitBillByProductActivity activity;

    public SplitBillByProductSelectionObserver(SplitBillByProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        SplitBillByProductActivity instance = activity;
        // A null value throws NullPointerException when unboxed in the range check below.
        Integer position = (Integer) value;
        SplitBillByProductAdapter adapter = instance.getViewModel().adapter;
        if (position >= 0 && position < adapter.getSelectedStates().size()) {
            // Compare with current selection and update if different.
            int oldSelected = adapter.getSelectedPosition();
            // Posting the position that is already selected changes nothing and redraws nothing.
            if (oldSelected != position) {
                // clear previous
                if (oldSelected >= 0 && oldSelected < adapter.getSelectedStates().size()) {
                    adapter.getSelectedStates().set(oldSelected, Boolean.FALSE);
                    adapter.notifyItemChanged(oldSelected);
                }
                adapter.setSelectedPosition(position);
                adapter.getSelectedStates().set(position, Boolean.TRUE);
                adapter.notifyItemChanged(position);
            }
        } else {
            // If invalid, clear selection
            if (adapter.getSelectedPosition() != -1) {
                // clear all
                for (int i = 0; i < adapter.getSelectedStates().size(); i++) adapter.getSelectedStates().set(i, Boolean.FALSE);
                adapter.setSelectedPosition(-1);
                // Any row may have been flagged, so the whole list is redrawn; a second invalid
                // post finds -1 and skips this.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
