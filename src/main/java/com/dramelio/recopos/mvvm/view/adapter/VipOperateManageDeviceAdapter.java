/*
 * Lists a member card's devices as single-choice tiles. setItems resets a per-row checked flag
 * list, and bindItem colours each row from its flag and attaches a click listener that holds this
 * adapter. selectPosition moves the one checked flag and asks RecyclerView to redraw the rows it
 * touched.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.VipOperateManageDeviceClickListener;

import java.util.ArrayList;
import java.util.List;

public class VipOperateManageDeviceAdapter extends BaseRecyclerViewAdapter {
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

    public VipOperateManageDeviceAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_option_tile;
    }

    @Override
    public void bindItem(ViewDataBinding viewBinding, Object o, int index) {
        ItemSettingOptionTileBinding binding = (ItemSettingOptionTileBinding) viewBinding;
        MemberCardDevice.Device t = (MemberCardDevice.Device) o;
        binding.labelText.setText(t.getDevicesName());
        if (checkedStates.get(index)) {
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            binding.dividerView.setVisibility(View.GONE);
        }
        binding.rootFrame.setOnClickListener(new VipOperateManageDeviceClickListener(this, binding, t, index));
    }

    /**
     * A negative position only clears the current selection, and a position at or past
     * getItemCount is ignored. A valid position unchecks the previous row first. For example, with
     * five rows and row 1 selected, selectPosition(3) clears row 1, checks row 3 and sets
     * selectedPosition to 3.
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
