/*
 * Forwards a click on a boxes drop down row to the adapter's item click listener with the row
 * binding, its tagged value and its position.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemBoxesBinding;
import com.dramelio.recopos.mvvm.view.adapter.DropDownSelectBoxesAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.TaggedValue;

public class DropDownBoxesClickListener implements View.OnClickListener {
    public final DropDownSelectBoxesAdapter adapter;
    public final ItemBoxesBinding binding;
    public final TaggedValue value;
    public final int position;

    public DropDownBoxesClickListener(DropDownSelectBoxesAdapter dropDownSelectBoxesAdapter, ItemBoxesBinding itemBoxesBinding, TaggedValue taggedValue, int position) {
        this.adapter = dropDownSelectBoxesAdapter;
        this.binding = itemBoxesBinding;
        this.value = taggedValue;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The raw listener type lets the binding and value pass without generic checks, and a null
        // listener makes the click do nothing.
        BaseRecyclerViewAdapter.ItemClickListener itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            // Position is the value fixed at construction.
            itemClickListener.onItemClick(view, this.binding, this.value, this.position);
        }
    }
}
