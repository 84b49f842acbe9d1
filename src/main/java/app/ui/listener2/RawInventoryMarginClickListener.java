/*
 * Toggles the tapped margin item in RawInventoryMarginAdapter's checked list and follows the
 * adapter's single-choice and keep-one-checked flags. It only edits that list and does not notify
 * the adapter.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class RawInventoryMarginClickListener implements View.OnClickListener {
    public final RawInventoryMarginAdapter adapter;
    public final ViewHolder holder;

    public RawInventoryMarginClickListener(RawInventoryMarginAdapter rawInventoryMarginAdapter, ViewHolder viewHolder) {
        this.adapter = rawInventoryMarginAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RawInventoryMarginAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The item is looked up by the holder's current adapter position, so the tap acts on
        // whichever row the holder shows now.
        RawInventoryMarginAdapter.MarginData item = adapter.getMarginItems().get(holder.getAdapterPosition());
        if (!adapter.getCheckedItemList().contains(item)) {
            // In single-choice mode the earlier selection is cleared first, so the list ends up
            // holding only this item.
            if (adapter.getSingleChoice()) {
                adapter.getCheckedItemList().clear();
            }
            adapter.getCheckedItemList().add(item);
        } else if (!adapter.getKeepOneChecked() || adapter.getCheckedItemList().size() > 1) {
            // Reached only when unchecking is allowed, meaning keepOneChecked is off or more than
            // one item is checked. With keepOneChecked on and only this item checked, the tap is
            // ignored.
            adapter.getCheckedItemList().remove(item);
        }
    }
}
