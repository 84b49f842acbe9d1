/*
 * Binds the fixed row of weekday labels shown above the day grid; each item is a plain string
 * already resolved from resources.
 */
package com.dramelio.recopos.mvvm.view.widget.booktablecalendarview;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemWidgetCalendar7Binding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class BookTableCalendarWeekAdapter extends BaseRecyclerViewAdapter {

    public BookTableCalendarWeekAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_widget_calendar_7;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, final int position) {
        ItemWidgetCalendar7Binding holder = (ItemWidgetCalendar7Binding) binding;
        String weekdayString = (String) item;
        bindWeekday(holder, weekdayString);
    }

    /**
     * Only sets the label text; the strings arrive in Monday-to-Sunday order from
     * BookTableCalendarView.
     */
    public void bindWeekday(ItemWidgetCalendar7Binding holder, String weekdayString) {
        holder.dateText.setText(weekdayString);
    }
}
