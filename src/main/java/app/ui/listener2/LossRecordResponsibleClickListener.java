/*
 * Toggles the checked state of one responsible-person row in LossRecordResponsibleAdapter and
 * keeps the number of checked rows within the limit. The adapter's checkedStates list is shared
 * state, indexed the same way as its current list.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.view.adapter.LossRecordResponsibleAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LossRecordResponsibleClickListener implements View.OnClickListener {
    public final LossRecordResponsibleAdapter adapter;
    public final int position;

    public LossRecordResponsibleClickListener(LossRecordResponsibleAdapter lossRecordResponsibleAdapter, int position) {
        this.adapter = lossRecordResponsibleAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LossRecordResponsibleAdapter adapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A stale or out-of-range position makes the tap a no-op.
        if (position >= 0 && position < adapter.getCurrentList().size()) {
            List<Boolean> checkedStates = adapter.getCheckedStates();
            checkedStates.set(position, !checkedStates.get(position).booleanValue());
            Iterable states = adapter.getCheckedStates();
            ArrayList checked = new ArrayList<>();
            for (Object state : states) {
                if ((Boolean) state) {
                    checked.add(state);
                }
            }
            // at most two responsible persons may be selected
            if (checked.size() > 2) {
                // Example: with two rows already checked, checking a third makes the count 3, so
                // that row is set back to false without notifying the adapter.
                adapter.getCheckedStates().set(position, Boolean.FALSE);
            } else {
                // Only an accepted toggle redraws the row.
                adapter.notifyItemChanged(position);
            }
        }
    }
}
