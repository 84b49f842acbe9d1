/*
 * Shows a list of text option tiles. Each tile is bound from a String item, and a parallel list of
 * booleans decides whether it is drawn as checked (highlight colour and a visible divider) or
 * unchecked (grey text and no divider). setItems resets every flag to false and clears the
 * selection. A tap on a tile goes to SettingOptionTileClickListener, which receives this adapter,
 * the binding, the item and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SettingOptionTileClickListener;

import java.util.ArrayList;
import java.util.List;

public class SettingOptionTileAdapter extends BaseRecyclerViewAdapter {
    /**
     * Set to -1 by setItems, meaning no tile is selected.
     */
    public int selectedPosition;
    /**
     * Indexed by adapter position in bindItem, so it must hold one flag per item.
     */
    public List<Boolean> checkedStates = new ArrayList<>();

    public SettingOptionTileAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_setting_option_tile;
    }

    @Override
    public void setItems(List items) {
        super.setItems(items);
        checkedStates = new ArrayList<>();
        // Iterates the list the base class holds after super.setItems, so the flag count matches
        // the positions bindItem will receive.
        for (Object item : this.items) {
            checkedStates.add(false);
        }
        selectedPosition = -1;
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, Object o, int position) {
        ItemSettingOptionTileBinding binding = (ItemSettingOptionTileBinding) viewDataBinding;
        String item = (String) o;
        binding.labelText.setText(item);

        // get(position) throws IndexOutOfBoundsException if the flag list is shorter than the item
        // list.
        if(checkedStates.get(position)){
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.button_chart));
            binding.dividerView.setVisibility(View.VISIBLE);
        }else{
            binding.labelText.setTextColor(ContextCompat.getColor(context, R.color.gray_600));
            binding.dividerView.setVisibility(View.GONE);
        }

        binding.rootFrame.setOnClickListener(new SettingOptionTileClickListener(this,binding,item,position));
    }
}
