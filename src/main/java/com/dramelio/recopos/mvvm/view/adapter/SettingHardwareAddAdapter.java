/*
 * Shows HardwareDto entries by model as rows drawn red with a divider when their flag is set,
 * keeping one Boolean flag per item in checkedStates. setItems resets every flag to false and the
 * chosen index to -1 before rows are bound. Each row's click goes to a listener that gets this
 * adapter, the row's binding, its item and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SettingHardwareAddClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 外设列表
 */
public class SettingHardwareAddAdapter extends BaseRecyclerViewAdapter {
    /**
     * One flag per item, index-aligned with items; bindItem reads the flag at the row's position,
     * so the sizes must match.
     */
    public List<Boolean> checkedStates = new ArrayList<>();
    public int selectedPosition;//选中的

    public SettingHardwareAddAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        for (HardwareDto hardwareDto : (List<HardwareDto>) this.items) {
            checkedStates.add(false);
        }
        // -1 marks no row chosen after a new list.
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemSettingOptionTileBinding _binding = (ItemSettingOptionTileBinding) binding;
        HardwareDto itemData = (HardwareDto) item;
        // The label uses the model, not the name.
        _binding.labelText.setText(itemData.getModel());
        // Both branches set colour and divider, so a recycled row never keeps the other look.
        if (checkedStates.get(position)) {
            _binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.red));
            _binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            _binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.black));
            _binding.dividerView.setVisibility(View.GONE);
        }
        _binding.rootFrame.setOnClickListener(new SettingHardwareAddClickListener(this, _binding, itemData, position));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_option_tile;
    }
}
