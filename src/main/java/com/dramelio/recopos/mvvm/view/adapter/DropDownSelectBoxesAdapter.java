/*
 * Drop-down filter list of TaggedValue entries with one selection flag per item. setItems rebuilds
 * the flags as all false and sets selectedIndex back to -1. bindItem colours each row from its
 * flag, shows the tag, and attaches a click listener given the adapter, the binding, the value and
 * the position.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemBoxesBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.TaggedValue;
import app.ui.listener2.DropDownBoxesClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉弹窗 筛选选择
 */
public class DropDownSelectBoxesAdapter<T> extends BaseRecyclerViewAdapter {

    /**
     * Runs parallel to items by position. It is null until setItems runs, so setItems must come
     * before any bind.
     */
    public List<Boolean> selectedFlags;
    /**
     * -1 means nothing is selected; setItems sets it back to -1 every time.
     */
    public int selectedIndex;

    public DropDownSelectBoxesAdapter(Context context) {
        super(context);
    }

    @Override
    public void setItems(List lists) {
        super.setItems(lists);
        this.selectedFlags = new ArrayList<Boolean>();
        // Runs after super.setItems has stored the new list, so it adds exactly one false flag per
        // item.
        for (Object ignored : items) {
            selectedFlags.add(false);
        }
        this.selectedIndex = -1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_boxes;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ItemBoxesBinding viewBinding = (ItemBoxesBinding) binding;
        TaggedValue taggedValue = (TaggedValue) item;

        // A selected row gets a theme_main background with white text; an unselected row gets
        // tab_unselected with black text.
        if (this.selectedFlags.get(position)) {
            viewBinding.container.setBackgroundResource(R.color.theme_main);
            viewBinding.label.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
        } else {
            viewBinding.container.setBackgroundResource(R.color.tab_unselected);
            viewBinding.label.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        }
        viewBinding.label.setText(taggedValue.getTag());

        viewBinding.container.setOnClickListener(new DropDownBoxesClickListener(this, viewBinding, taggedValue, position));
    }


}
