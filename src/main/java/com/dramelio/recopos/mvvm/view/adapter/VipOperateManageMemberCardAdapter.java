/*
 * Shows member cards as tiles where at most one card is checked. bindItem labels each tile with
 * its card, colours it from checkedStates and attaches a click listener given this adapter, the
 * binding, the DTO and the row index. selectPosition updates the flags and notifies the rows that
 * changed.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.VipOperateManageMemberCardClickListener;

import java.util.ArrayList;
import java.util.List;

public class VipOperateManageMemberCardAdapter extends BaseRecyclerViewAdapter {
    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        for (Object i : this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    public List<Boolean> checkedStates = new ArrayList<>();
    public int selectedPosition;

    public VipOperateManageMemberCardAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_option_tile;
    }

    @Override
    public void bindItem(ViewDataBinding viewBinding, Object o, int index) {
        ItemSettingOptionTileBinding binding = (ItemSettingOptionTileBinding) viewBinding;
        MemberCardDeviceDto t = (MemberCardDeviceDto) o;
        binding.labelText.setText(t.getMemberCard());
        if (checkedStates.get(index)) {
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            binding.dividerView.setVisibility(View.GONE);
        }
        binding.rootFrame.setOnClickListener(new VipOperateManageMemberCardClickListener(this, binding, t, index));
    }

    /**
     * Any negative position just unchecks the previous row, and a position beyond the last row
     * changes nothing. Otherwise the old row is cleared before the new one is set; for example,
     * moving from 0 to 2 notifies rows 0 and 2.
     */
    public void selectPosition(int position) {
        if (position >= getItemCount()) {
            return;
        }
        if (position < 0) {
            if (selectedPosition != -1 && selectedPosition < getItemCount()) {
                checkedStates.set(selectedPosition, false);
                notifyItemChanged(selectedPosition);
            }
            return;
        }
        if (selectedPosition != -1 && selectedPosition < getItemCount()) {
            checkedStates.set(selectedPosition, false);
            notifyItemChanged(selectedPosition);
        }
        checkedStates.set(position, true);
        notifyItemChanged(position);
        selectedPosition = position;
    }
}
