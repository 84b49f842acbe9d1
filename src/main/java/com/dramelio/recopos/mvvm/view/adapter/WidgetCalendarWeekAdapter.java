/*
 * Shows each item as plain text in the item_widget_calendar_7 cell, with no click handling and no
 * colour changes.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemWidgetCalendar7Binding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class WidgetCalendarWeekAdapter extends BaseRecyclerViewAdapter {

    public WidgetCalendarWeekAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_widget_calendar_7;
    }

    @Override
    public void bindItem(ViewDataBinding viewBinding, Object o, int index) {
        ItemWidgetCalendar7Binding binding = (ItemWidgetCalendar7Binding) viewBinding;
        // Items must be Strings; anything else throws ClassCastException.
        String text = (String) o;
        bindText(binding, text);
    }

    /**
     * Public so a caller can set a cell's text outside bindItem; it sets only the text and leaves
     * colour and listeners untouched.
     */
    public void bindText(ItemWidgetCalendar7Binding binding, String text) {
        binding.dateText.setText(text);
    }
}
