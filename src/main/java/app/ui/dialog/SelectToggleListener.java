/*
 * Row click handler for a SelectSettlementAdapter that toggles the clicked item in the adapter's
 * checkedItems and recolours that row's name, colorPrimary when checked and textNormal when
 * unchecked. Only the clicked row's colour is changed here.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemLossRecordResponsibleBinding;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import com.dramelio.recopos.mvvm.view.dialog.SelectSettlementAdapter;

import app.response.util.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SelectToggleListener implements View.OnClickListener {
    public final SelectSettlementAdapter adapter;
    public final ViewHolder holder;

    @Override
    public final void onClick(View view) {
        SelectSettlementAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The item is looked up by the holder's current adapter position, so the holder must still
        // be bound to a row when clicked.
        Object obj = adapter.items.get(holder.getAdapterPosition());
        if (!adapter.checkedItems.contains(obj)) {
            // When multiSelect is true, earlier checks are cleared first, so the new item becomes
            // the only one checked.
            if (adapter.multiSelect) {
                adapter.checkedItems.clear();
            }
            adapter.checkedItems.add(obj);
            TextView tvName = ((ItemLossRecordResponsibleBinding) holder.binding).tvName;
            FormatUtils.setResColor(tvName, "holder.binding.tvName", R.color.colorPrimary, tvName, "$receiver");
        } else if (!adapter.showCheckbox || adapter.checkedItems.size() > 1) {
            // A checked item is unchecked unless showCheckbox is on and it is the only checked
            // item. Example: with showCheckbox on, clicking A in {A} keeps it checked, while
            // clicking A in {A, B} drops A.
            adapter.checkedItems.remove(obj);
            TextView tvName = ((ItemLossRecordResponsibleBinding) holder.binding).tvName;
            FormatUtils.setResColor(tvName, "holder.binding.tvName", R.color.textNormal, tvName, "$receiver");
        }
    }

    public SelectToggleListener(SelectSettlementAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
