/*
 * Shows settings entries as an icon and a title taken from the item's resource ids. Only the icon
 * gets a click listener, which receives this adapter, the binding, the item and its position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemSettingBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.ui.listener2.SettingClickListener;
import app.model.setting.SettingItem;

public class SettingAdapter extends BaseRecyclerViewAdapter<SettingItem, ItemSettingBinding> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_setting;
    }

    @Override
    public void bindItem(ItemSettingBinding binding, SettingItem item, int position) {
        binding.imageView.setImageResource(item.iconRes);
        binding.textView.setText(item.titleRes);

        binding.imageView.setOnClickListener(new SettingClickListener(this, binding, item, position));
    }

}
