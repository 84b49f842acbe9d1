/*
 * Shows Bluetooth devices as tiles, white on the theme colour when flagged and black on light gray
 * otherwise, with one Boolean flag per device in checkedStates. setItems resets all flags to false
 * and the chosen index to -1 before any bind reads them. A tile click goes to a listener given
 * this adapter, the tile's binding, the device and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemHardwareAddPidBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.BluetoothPidClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 外设列表
 */
public class SettingHardwareAddBluetoothPidAdapter extends BaseRecyclerViewAdapter {
    public List<Boolean> checkedStates = new ArrayList<>();
    public int selectedPosition;//选中的

    public SettingHardwareAddBluetoothPidAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        // The loop only counts devices, adding one false flag per entry.
        for (BluetoothDevice item : (List<BluetoothDevice>) this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemHardwareAddPidBinding _binding = (ItemHardwareAddPidBinding) binding;
        BluetoothDevice itemData = (BluetoothDevice) item;
        // Both branches set text colour and background, so a recycled tile never keeps the other
        // look.
        if (checkedStates.get(position)) {
            _binding.pidText.setTextColor(Color.WHITE);
            _binding.pidText.setBackgroundResource(R.color.theme_main);
        } else {
            _binding.pidText.setTextColor(ContextCompat.getColor(context, R.color.black));
            _binding.pidText.setBackgroundResource(R.color.gray_light);
        }
        // BluetoothDevice.getName can return null for a device with no known name, so the hardware
        // address is shown instead.
        _binding.pidText.setText(itemData.getName()==null ? itemData.getAddress() : itemData.getName());
        // The listener gets this adapter, the binding, the device and the bind-time position.
        _binding.pidText.setOnClickListener(new BluetoothPidClickListener(this, _binding, itemData, position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_hardware_add_pid;
    }
}
