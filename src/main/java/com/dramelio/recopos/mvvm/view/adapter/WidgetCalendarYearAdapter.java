/*
 * Shows one cell per SimpleDate as its year number, each with a click listener built from this
 * adapter, the binding, the date and the row index.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;
import app.ui.listener2.WidgetCalendarYearClickListener;

public class WidgetCalendarYearAdapter extends BaseRecyclerViewAdapter {

    public WidgetCalendarYearAdapter(Context context) {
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

        // Unlike the month adapter, no year is dimmed; only the year field is displayed.
        binding.dateText.setText(String.valueOf(t.year));
        // The listener receives the adapter itself, so it can reach the adapter's state when the
        // cell is clicked.
        binding.dateText.setOnClickListener(new WidgetCalendarYearClickListener(this, binding, t, index));
    }
}
