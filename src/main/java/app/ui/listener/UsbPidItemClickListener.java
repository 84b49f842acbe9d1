/*
 * Single-selection click handler for the USB PID list. It keeps the adapter's checkedStates and
 * selectedPosition in step by unchecking the old row and checking the clicked one.
 */
package app.ui.listener;

import android.hardware.usb.UsbDevice;
import android.view.View;

import com.dramelio.recopos.databinding.ItemHardwareAddPidBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddUsbPidAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class UsbPidItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener<ItemHardwareAddPidBinding, UsbDevice> {

    public final SettingHardwareAddUsbPidAdapter adapter;

    public UsbPidItemClickListener(SettingHardwareAddActivity activity, SettingHardwareAddUsbPidAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, ItemHardwareAddPidBinding binding, UsbDevice data, int position) {
        // Positions beyond the current item count are ignored.
        if (position >= adapter.getItemCount()) return;
        // Clicking the row that is already selected changes nothing, so a row cannot be deselected
        // here.
        if (position != adapter.selectedPosition) {
            // A value of -1 means nothing was selected. The bound check skips an old index that
            // now lies past the end of the list.
            if (adapter.selectedPosition != -1 && adapter.selectedPosition < adapter.getItemCount()) {
                adapter.checkedStates.set(adapter.selectedPosition, false);
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            adapter.checkedStates.set(position, true);
            adapter.notifyItemChanged(position);
            adapter.selectedPosition = position;
        }
    }

}
