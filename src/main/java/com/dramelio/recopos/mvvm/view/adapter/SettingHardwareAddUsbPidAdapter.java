/*
 * Shows USB devices as tiles labelled with their product id, white on the theme colour when
 * flagged and black on light gray otherwise, with one Boolean flag per device in checkedStates.
 * setItems resets all flags to false and the chosen index to -1 before any bind reads them. A tile
 * click goes to a listener given this adapter, the binding, the device and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.hardware.usb.UsbDevice;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemHardwareAddPidBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.HardwareUsbPidClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 外设列表
 */
public class SettingHardwareAddUsbPidAdapter extends BaseRecyclerViewAdapter {
    public List<Boolean> checkedStates = new ArrayList<>();
    public int selectedPosition;//选中的

    public SettingHardwareAddUsbPidAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        // The loop only counts devices, adding one false flag per entry.
        for (UsbDevice item : (List<UsbDevice>) this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemHardwareAddPidBinding _binding = (ItemHardwareAddPidBinding) binding;
        UsbDevice itemData = (UsbDevice) item;
        // Both branches set text colour and background, so a recycled tile never keeps the other
        // look.
        if (checkedStates.get(position)) {
            _binding.pidText.setTextColor(Color.WHITE);
            _binding.pidText.setBackgroundResource(R.color.theme_main);
        } else {
            _binding.pidText.setTextColor(ContextCompat.getColor(context, R.color.black));
            _binding.pidText.setBackgroundResource(R.color.gray_light);
        }
        // The product id is an int; String.valueOf keeps setText from reading it as a string
        // resource id.
        _binding.pidText.setText(String.valueOf(itemData.getProductId()));
        _binding.pidText.setOnClickListener(new HardwareUsbPidClickListener(this, _binding, itemData, position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_hardware_add_pid;
    }
}
