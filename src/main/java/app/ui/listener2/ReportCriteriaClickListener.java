/*
 * Updates the checked state of report criteria rows on click, keeping it in the adapter's
 * checkedStates and redrawing each changed row through notifyItemChanged.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.ReportCriteriaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ReportCriteriaClickListener implements View.OnClickListener {
    public final ReportCriteriaAdapter adapter;
    public final ViewHolder holder;

    public ReportCriteriaClickListener(ReportCriteriaAdapter reportCriteriaAdapter, ViewHolder viewHolder) {
        this.adapter = reportCriteriaAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ReportCriteriaAdapter reportCriteriaAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(reportCriteriaAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // Single selection when the "all" item is present, otherwise toggle the clicked item
        if (reportCriteriaAdapter.items.contains(reportCriteriaAdapter.allItem)) {
            // indexOfValue finds the entry now checked, or -1 if none. When it equals the clicked
            // position nothing changes, so a checked row stays checked on a second click.
            int indexOfValue = reportCriteriaAdapter.checkedStates.indexOfValue(true);
            if (indexOfValue != holder.getAdapterPosition()) {
                reportCriteriaAdapter.checkedStates.put(holder.getAdapterPosition(), true);
                reportCriteriaAdapter.notifyItemChanged(holder.getAdapterPosition());
                // With no earlier checked entry, only the clicked row is set and redrawn.
                if (indexOfValue != -1) {
                    reportCriteriaAdapter.checkedStates.put(indexOfValue, false);
                    reportCriteriaAdapter.notifyItemChanged(indexOfValue);
                }
            }
        } else {
            // A row with no stored state counts as checked because get defaults to true, so its
            // first click unchecks it; for example, a new row 3 is stored as false.
            reportCriteriaAdapter.checkedStates.put(holder.getAdapterPosition(), !reportCriteriaAdapter.checkedStates.get(holder.getAdapterPosition(), true));
            reportCriteriaAdapter.notifyItemChanged(holder.getAdapterPosition());
        }
    }
}
