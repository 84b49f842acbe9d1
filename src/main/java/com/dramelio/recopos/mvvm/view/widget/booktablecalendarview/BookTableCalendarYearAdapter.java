/*
 * Binds year cells for the four-column year grid. Each SimpleDate item contributes only its year,
 * shown as text, and each cell gets its own BookTableYearClickListener with the adapter, binding,
 * date and position.
 */
package com.dramelio.recopos.mvvm.view.widget.booktablecalendarview;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

import table.calendar.BookTableYearClickListener;

public class BookTableCalendarYearAdapter extends BaseRecyclerViewAdapter {

    public BookTableCalendarYearAdapter(Context context) {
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

        holder.dateText.setText(String.valueOf(simpleDate.year));
        // A new listener is set on every bind because recycled cells move between positions.
        holder.dateText.setOnClickListener(new BookTableYearClickListener(this, holder, simpleDate, position));
    }
}
