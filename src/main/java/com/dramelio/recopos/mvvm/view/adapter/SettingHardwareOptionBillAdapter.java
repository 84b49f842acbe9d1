/*
 * Lists Bill entries by type name with an open or closed label: status 1 reads open in the theme
 * colour, any other status closed in gray. It keeps no selection state of its own; each panel
 * click goes to a listener given this adapter, the binding, the bill and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingHardwareOptionBillBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.report.settlement.PrinterHelper;
import app.ui.listener2.SettingHardwareOptionBillClickListener;

public class SettingHardwareOptionBillAdapter extends BaseRecyclerViewAdapter {
    public SettingHardwareOptionBillAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingHardwareOptionBillBinding _binding = (ItemSettingHardwareOptionBillBinding) binding;
        Bill itemData = (Bill) item;
        ((android.widget.TextView) _binding.valueView).setText(PrinterHelper.getTypeName(context, itemData.getType()));
        // Only status 1 counts as open; every other value is shown as closed.
        if (itemData.getStatus() == 1) {
            _binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.theme_main));
            _binding.titleView.setText(context.getString(R.string.string_open));
        } else {
            _binding.titleView.setTextColor(ContextCompat.getColor(context, R.color.gray));
            _binding.titleView.setText(context.getString(R.string.string_close));
        }
        // The listener gets this adapter, the binding, the bill and the bind-time position.
        _binding.panel.setOnClickListener(new SettingHardwareOptionBillClickListener(this, _binding, itemData, position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_hardware_option_bill;
    }
}
