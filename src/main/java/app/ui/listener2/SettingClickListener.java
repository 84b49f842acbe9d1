/*
 * Passes a tap on a settings row to SettingAdapter's itemClickListener, together with the row
 * binding, its SettingItem and the position captured when the row was bound.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SettingItem;

public class SettingClickListener implements View.OnClickListener {

    public final SettingAdapter adapter;
    public final ItemSettingBinding binding;
    public final SettingItem item;
    public final int position;

    public SettingClickListener(SettingAdapter adapter, ItemSettingBinding binding, SettingItem item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, and a null listener makes the tap do nothing.
        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingBinding, SettingItem> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, binding, item, position);
        }
    }
}
