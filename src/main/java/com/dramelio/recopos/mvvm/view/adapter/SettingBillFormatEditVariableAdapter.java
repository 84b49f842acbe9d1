/*
 * Renders groups of variable strings, each item being a map whose keys are joined into a heading;
 * the list stored under that joined key fills a nested six-column grid run by a child adapter.
 * Child adapters are cached per group position in childAdapters, so the same instance is reused
 * whenever that row is rebound. Selection is kept as a group position plus a child position, and
 * only the row whose position equals selectedGroupPosition asks its child adapter to highlight
 * selectedChildPosition. Grid clicks go to a VariableSelectionListener built from this adapter and
 * the group position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBillFormatEditVariableBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.VariableSelectionListener;

import java.util.List;
import java.util.Map;

public class SettingBillFormatEditVariableAdapter extends BaseRecyclerViewAdapter {

    /**
     * Keyed by group position; getChildAdapter returns null for a position not yet bound, and
     * bindItem fills the gap.
     */
    public SparseArray<SettingBillFormatEditVariableChildAdapter> childAdapters;
    public interface OnChildItemClickListener {
    }

    public OnChildItemClickListener childItemClickListener;
    /**
     * Both selection fields default to 0, so until they are changed the first child of group 0 is
     * highlighted when that row binds.
     */
    public int selectedGroupPosition;
    public int selectedChildPosition;

    public SettingBillFormatEditVariableAdapter(Context context) {
        super(context);
        childAdapters = new SparseArray<>();
    }


    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingBillFormatEditVariableBinding itemBinding = (ItemSettingBillFormatEditVariableBinding) binding;
        Map<String, List<String>> mapItem = (Map<String, List<String>>) item;
        // For a one-entry map such as {"Order": [...]} the key is "Order"; several keys are joined
        // with no separator in the map's iteration order.
        StringBuilder key = new StringBuilder();
        for (String s : mapItem.keySet()) {
            key.append(s);
        }
        itemBinding.textView.setText(key.toString());
        SettingBillFormatEditVariableChildAdapter childAdapter = getChildAdapter(position);
        if (childAdapter == null) {
            childAdapter = new SettingBillFormatEditVariableChildAdapter(context);
            childAdapters.append(position, childAdapter);
        }
        itemBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        itemBinding.recyclerView.setAdapter(childAdapter);
        itemBinding.recyclerView.setItemAnimator(null);
        // Looked up by the joined text, so a list is found only when a key with exactly that text
        // exists.
        List<String> strings = mapItem.get(key.toString());
        // When nothing is stored under the key, the child adapter keeps whatever items it already
        // held.
        if (strings != null) {
            childAdapter.setItems(strings);
        }
        // Must run after setItems, which clears every checked flag and resets the child's
        // selection to -1; in the reverse order the highlight would be wiped.
        if (selectedGroupPosition == position) {
            childAdapter.selectItem(selectedChildPosition);
        }
        // Set on every bind so the listener carries this row's current position.
        childAdapter.setOnItemClickListener(new VariableSelectionListener(this, position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_bill_format_edit_variable;
    }

    /**
     * Returns null when position has no cached adapter.
     */
    public SettingBillFormatEditVariableChildAdapter getChildAdapter(int position) {
        return childAdapters.get(position);
    }

    public void setOnChildItemClickListener(OnChildItemClickListener listener) {
        this.childItemClickListener = listener;
    }

}
