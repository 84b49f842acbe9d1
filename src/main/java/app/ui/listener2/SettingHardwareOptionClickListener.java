/*
 * Passes a tap on a hardware-option settings row to the adapter's itemClickListener, with the row
 * binding, its HardwareOptionItem and the position captured when the listener was made.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHardwareOptionBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareOptionAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.HardwareOptionItem;

public class SettingHardwareOptionClickListener implements View.OnClickListener {

    public final SettingHardwareOptionAdapter adapter;
    public final ItemSettingHardwareOptionBinding binding;
    public final HardwareOptionItem item;
    public final int position;

    public SettingHardwareOptionClickListener(SettingHardwareOptionAdapter adapter, ItemSettingHardwareOptionBinding binding, HardwareOptionItem item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read when the tap happens, so one set after binding is still used, and a
        // null listener makes the tap do nothing.
        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareOptionBinding, HardwareOptionItem> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, binding, item, position);
        }
    }
}
