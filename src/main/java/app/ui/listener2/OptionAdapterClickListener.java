package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the checked state of the clicked option in the adapter's checkedItems.
 */
public final class OptionAdapterClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final ViewHolder holder;

    @Override
    public final void onClick(View view) {
        OptionAdapter adapter2 = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter2, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The item is looked up by the holder's position at click time, not the position it had
        // when bound.
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        OptionAdapter.OptionItem optionItem = (OptionAdapter.OptionItem) adapter2.items.get(position);
        if (!adapter2.checkedItemList.contains(optionItem)) {
            // With clickable set, earlier checks are cleared first, so at most one item stays
            // checked.
            if (adapter2.getClickable()) {
                if (adapter2.getItemClickListener() != null) {
                    List<OptionAdapter.OptionItem> list = adapter2.checkedItemList;
                    Intrinsics.checkNotNullParameter(list, "list");
                }
                adapter2.checkedItemList.clear();
            }
            adapter2.checkedItemList.add(optionItem);
            // Only newly checked items are reported, and only after checkedItems has been updated.
            OptionAdapter.ItemClickListener itemClickListener = adapter2.getItemClickListener();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(optionItem);
            }
        } else if (!adapter2.getSelectable() || adapter2.checkedItemList.size() > 1) {
            // Reached only when selectable is off or more than one item is checked, so with
            // selectable on the last check cannot be removed.
            adapter2.checkedItemList.remove(optionItem);
            if (adapter2.getItemClickListener() != null) {
                Intrinsics.checkNotNullParameter(optionItem, "item");
            }
        }
    }

    public OptionAdapterClickListener(OptionAdapter optionAdapter, ViewHolder viewHolder) {
        this.adapter = optionAdapter;
        this.holder = viewHolder;
    }
}
