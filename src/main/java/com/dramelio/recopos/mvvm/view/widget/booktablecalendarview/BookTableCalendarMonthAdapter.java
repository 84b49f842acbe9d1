/*
 * Binds month cells for the four-column month grid. Each cell shows the month number, with months
 * of selectedYear in black and all others greyed out, and each cell gets its own
 * BookTableMonthClickListener.
 */
package com.dramelio.recopos.mvvm.view.widget.booktablecalendarview;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

import table.calendar.BookTableMonthClickListener;

public class BookTableCalendarMonthAdapter extends BaseRecyclerViewAdapter {

    /**
     * Set from BookTableCalendarView's currentYear when it switches to month mode; the grid lists
     * the months of every year in one scroll, so neighbouring years' months appear grey.
     */
    public int selectedYear;

    public BookTableCalendarMonthAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_widget_calendar_4;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, final int position) {
        final ItemWidgetCalendar4Binding holder = (ItemWidgetCalendar4Binding) binding;
        final SimpleDate simpleDate = (SimpleDate) item;

        if (simpleDate.year == selectedYear) {
            holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        } else {
            holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.text_disabled));
        }
        holder.dateText.setText(String.valueOf(simpleDate.month));
        holder.dateText.setOnClickListener(new BookTableMonthClickListener(this, holder, simpleDate, position));
    }
}
