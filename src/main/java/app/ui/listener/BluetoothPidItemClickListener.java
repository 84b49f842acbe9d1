/*
 * Handles taps on a list of Bluetooth devices so that the checked mark moves from the previously
 * selected row to the tapped one. The listener writes the adapter's selectedPosition and
 * checkedStates directly and asks the adapter to redraw each row it changed.
 */
package app.ui.listener;

import android.bluetooth.BluetoothDevice;
import android.view.View;

import com.dramelio.recopos.databinding.ItemHardwareAddPidBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareAddActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddBluetoothPidAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class BluetoothPidItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SettingHardwareAddBluetoothPidAdapter adapter;

    /**
     * The activity argument is not kept; only the adapter is stored.
     */
    public BluetoothPidItemClickListener(SettingHardwareAddActivity settingHardwareAddActivity, SettingHardwareAddBluetoothPidAdapter settingHardwareAddBluetoothPidAdapter) {
        this.adapter = settingHardwareAddBluetoothPidAdapter;
    }

    @Override
    public void onItemClick(View view, Object binding, Object item, int positions) {
        ItemHardwareAddPidBinding itemHardwareAddPidBinding = (ItemHardwareAddPidBinding) binding;
        BluetoothDevice bluetoothDevice = (BluetoothDevice) item;
        // Out-of-range positions and taps on the row already selected are ignored, so a second tap
        // on the same row neither unchecks it nor redraws it.
        if (positions >= this.adapter.getItemCount() || positions == this.adapter.selectedPosition) {
            return;
        }
        // Uncheck the previously selected device, then check the clicked one
        int i = this.adapter.selectedPosition;
        // A value of -1 means nothing is selected yet; the bound check also skips any stored index
        // at or past the current item count.
        if (i != -1 && i < this.adapter.getItemCount()) {
            this.adapter.checkedStates.set(this.adapter.selectedPosition, Boolean.FALSE);
            this.adapter.notifyItemChanged(this.adapter.selectedPosition);
        }
        this.adapter.checkedStates.set(positions, Boolean.TRUE);
        this.adapter.notifyItemChanged(positions);
        // The new position is stored last, so the next tap knows which row to uncheck.
        this.adapter.selectedPosition = positions;
    }
}
