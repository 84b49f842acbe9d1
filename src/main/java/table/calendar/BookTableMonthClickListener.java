/*
 * Per-cell click handler for the month adapter. When it is created it captures one month item
 * together with its binding and position, and on click it passes them to the adapter's
 * itemClickListener.
 */
package table.calendar;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarMonthAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

public class BookTableMonthClickListener implements View.OnClickListener {
    public final BookTableCalendarMonthAdapter monthAdapter;
    public final ItemWidgetCalendar4Binding binding;
    public final SimpleDate monthItem;
    public final int position;

    public BookTableMonthClickListener(BookTableCalendarMonthAdapter monthAdapter, ItemWidgetCalendar4Binding binding, SimpleDate monthItem, int position) {
        this.monthAdapter = monthAdapter;
        this.binding = binding;
        this.monthItem = monthItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BaseRecyclerViewAdapter.ItemClickListener<ItemWidgetCalendar4Binding, SimpleDate> itemClickListener = monthAdapter.itemClickListener;
        // The listener is read at click time, not when the handler is built, so one set on the
        // adapter later still receives clicks; if none is set the click is dropped.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, binding, monthItem, position);
        }
    }
}
