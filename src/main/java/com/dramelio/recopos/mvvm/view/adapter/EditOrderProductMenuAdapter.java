/*
 * Lists menu name strings and allows at most one of them to be selected. selectedFlags runs
 * parallel to items, and selectedPosition records the flagged entry, or -1 when there is none.
 * setItems resets both. bindItem draws each row from its flag. setSelectedPosition moves the
 * selection by clearing the old row and marking the new one, and it notifies each row it changes
 * so that only those rows rebind.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemEditOrderProductMenuBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.EditOrderProductMenuClickListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 规格材料信息
 */
public final class EditOrderProductMenuAdapter extends BaseRecyclerViewAdapter {
    /**
     * One flag per item; setSelectedPosition keeps at most one of them true.
     */
    public List<Boolean> selectedFlags = new ArrayList<>();
    public int selectedPosition = -1;

    public EditOrderProductMenuAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(@NonNull List list) {
        super.setItems(list);
        this.selectedFlags.clear();
        // Runs after super.setItems, so the flag list is rebuilt to the new item count with every
        // flag false.
        Iterator iterator = ((Iterable)this.items).iterator();

        while(iterator.hasNext()) {
            iterator.next();
            this.selectedFlags.add(false);

        }

        this.selectedPosition = -1;
    }

    @Override
    public void bindItem(@NonNull ViewDataBinding viewBinding, @NonNull Object data, final int position) {
        ItemEditOrderProductMenuBinding binding = (ItemEditOrderProductMenuBinding)viewBinding;
        final String menuName = (String)data;

        // A null name is shown as empty text, but the null itself is what gets passed to the click
        // listener.
        binding.tvMenuName.setText(menuName != null ? menuName : "");

        // A selected row gets a white background, colorTitleDark text and a visible divider; an
        // unselected row gets the window background, black text and no divider.
        if ((selectedFlags).get(position)) {
            View ll = binding.ll;
            int backgroundColor = ContextCompat.getColor(context, R.color.colorWhite);
            ll.setBackgroundColor(backgroundColor);
            TextView tvMenuName = binding.tvMenuName;
            int textColor = ContextCompat.getColor(context, R.color.colorTitleDark);
            tvMenuName.setTextColor(textColor);
            binding.menuDivider.setVisibility(View.VISIBLE);
        } else {
            View ll = binding.ll;
            int backgroundColor = ContextCompat.getColor(context, R.color.colorWindowBackground);
            ll.setBackgroundColor(backgroundColor);
            TextView tvMenuName = binding.tvMenuName;
            int textColor = ContextCompat.getColor(context, R.color.text_black);
            tvMenuName.setTextColor(textColor);
            binding.menuDivider.setVisibility(View.GONE);
        }

        binding.ll.setOnClickListener(new EditOrderProductMenuClickListener(this, binding, menuName, position));
    }

    /**
     * Positions at or beyond getItemCount are ignored. For example, with 4 items and row 2
     * selected, calling this with 5 changes nothing, calling it with -1 clears row 2 and notifies
     * it, and calling it with 1 clears row 2, sets row 1, notifies both, and stores 1.
     */
    public final void setSelectedPosition(int position) {
        boolean inRange;
        if (position < this.getItemCount()) {
            // 负数位置表示取消当前选中
            if (position < 0) {
                inRange = this.selectedPosition >= 0 && this.selectedPosition < this.selectedFlags.size();

                // When nothing is selected, the call falls through to the general path, where the
                // negative position fails the last range check, so nothing changes.
                if (inRange) {
                    (this.selectedFlags).set(this.selectedPosition, false);
                    this.notifyItemChanged(this.selectedPosition);
                    return;
                }
            }

            // The old flag is cleared before the new one is set, which keeps at most one flag
            // true. Selecting the same position again clears it and sets it again, notifying that
            // row twice.
            inRange = this.selectedPosition >= 0 && this.selectedPosition < this.selectedFlags.size();

            if (inRange) {
                (this.selectedFlags).set(this.selectedPosition, false);
                this.notifyItemChanged(this.selectedPosition);
            }

            // selectedPosition is only updated when the new position falls inside the flag list.
            inRange = position >= 0 && position < this.selectedFlags.size();

            if (inRange) {
                (this.selectedFlags).set(position, true);
                this.notifyItemChanged(position);
                this.selectedPosition = position;
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_edit_order_product_menu;
    }
}
