/*
 * Shows one cell per month as its number, black when its year equals selectedYear and greyed
 * otherwise, each with a click listener given the adapter, binding, date and index.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;
import app.ui.listener2.WidgetCalendarMonthClickListener;

public class WidgetCalendarMonthAdapter extends BaseRecyclerViewAdapter {
    /**
     * Left unset, the int default of 0 greys every month whose year is not 0.
     */
    public int selectedYear;

    public WidgetCalendarMonthAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_widget_calendar_4;
    }

    @Override
    public void bindItem(ViewDataBinding viewBinding, Object o, int index) {
        ItemWidgetCalendar4Binding binding = (ItemWidgetCalendar4Binding) viewBinding;
        SimpleDate t = (SimpleDate) o;

        if (t.year == selectedYear) {
            binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        } else {
            binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.text_disabled));
        }
        // Shows the month field as stored, so its numbering comes from SimpleDate.
        binding.dateText.setText(String.valueOf(t.month));
        binding.dateText.setOnClickListener(new WidgetCalendarMonthClickListener(this, binding, t, index));
    }
}
