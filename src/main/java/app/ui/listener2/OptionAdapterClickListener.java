/*
 * Updates OptionAdapter's checked item list when an option row is clicked, reading the option at
 * the holder's current position from the adapter's items. An unchecked option becomes checked and
 * is reported to the adapter's item click listener; a checked one may be unchecked.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.OptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OptionAdapterClickListener implements View.OnClickListener {
    public final OptionAdapter adapter;
    public final ViewHolder holder;

    @Override
    public final void onClick(View view) {
        OptionAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        OptionAdapter.OptionItem optionItem = (OptionAdapter.OptionItem) adapter.items.get(position);
        if (!adapter.checkedItemList.contains(optionItem)) {
            // When getClickable() is true, the list is cleared first, so the clicked option ends
            // up as the only checked one.
            if (adapter.getClickable()) {
                if (adapter.getItemClickListener() != null) {
                    List<OptionAdapter.OptionItem> list = adapter.checkedItemList;
                    Intrinsics.checkNotNullParameter(list, "list");
                }
                adapter.checkedItemList.clear();
            }
            adapter.checkedItemList.add(optionItem);
            OptionAdapter.ItemClickListener itemClickListener = adapter.getItemClickListener();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(optionItem);
            }
        } else if (!adapter.getSelectable() || adapter.checkedItemList.size() > 1) {
            adapter.checkedItemList.remove(optionItem);
            if (adapter.getItemClickListener() != null) {
                Intrinsics.checkNotNullParameter(optionItem, "item");
            }
        }
    }

    public OptionAdapterClickListener(OptionAdapter optionAdapter, ViewHolder viewHolder) {
        this.adapter = optionAdapter;
        this.holder = viewHolder;
    }
}
