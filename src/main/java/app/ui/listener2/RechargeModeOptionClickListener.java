/*
 * Updates the recharge mode adapter's checked list when an option row is clicked, then calls the
 * adapter's optional three-argument click callback. An unchecked option is added, after the list
 * is cleared in single-choice mode. A checked option is removed unless keep-one-selected is on and
 * it is the only checked item.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RechargeModeOptionClickListener implements View.OnClickListener {
    public final com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter adapter;
    public final com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder;
    public final com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter.ModeOption item;
    public final int position;

    public RechargeModeOptionClickListener(com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter adapter,
                                         com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder,
                                         com.dramelio.recopos.mvvm.view.adapter.RechargeModeOptionAdapter.ModeOption item,
                                         int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        RechargeModeOptionAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        RechargeModeOptionAdapter.ModeOption item = this.item;
        int position = this.position;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(item, "$item");
        // Toggle the clicked option; single choice replaces the selection, and the last one stays when one is required
        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        // The option is looked up by the holder's current position, while the callback below gets
        // the item and position captured at construction.
        RechargeModeOptionAdapter.ModeOption clicked = (RechargeModeOptionAdapter.ModeOption) adapter.getItems().get(holder.getAdapterPosition());
        if (!adapter.getCheckedItemList().contains(clicked)) {
            // Example: in single-choice mode with A checked, clicking B clears A and leaves only B
            // checked.
            if (adapter.getSingleChoice()) {
                adapter.getCheckedItemList().clear();
            }
            adapter.getCheckedItemList().add(clicked);
        } else if (!adapter.getKeepOneSelected() || adapter.getCheckedItemList().size() > 1) {
            adapter.getCheckedItemList().remove(clicked);
        }
        // The callback runs even when the click left the checked list unchanged.
        Function3 onOptionClick = adapter.getItemClickListener();
        if (onOptionClick != null) {
            Intrinsics.checkNotNullExpressionValue(v, "it");
            onOptionClick.invoke(v, item, position);
        }
    }

}
