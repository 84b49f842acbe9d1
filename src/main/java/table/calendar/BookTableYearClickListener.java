/*
 * Per-cell click handler for the year adapter. When it is created it captures one year item
 * together with its binding and position, and on click it passes them to the adapter's
 * itemClickListener.
 */
package table.calendar;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarYearAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

public class BookTableYearClickListener implements View.OnClickListener {
    public final BookTableCalendarYearAdapter yearAdapter;
    public final ItemWidgetCalendar4Binding binding;
    public final SimpleDate yearItem;
    public final int position;

    public BookTableYearClickListener(BookTableCalendarYearAdapter yearAdapter, ItemWidgetCalendar4Binding binding, SimpleDate yearItem, int position) {
        this.yearAdapter = yearAdapter;
        this.binding = binding;
        this.yearItem = yearItem;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        BaseRecyclerViewAdapter.ItemClickListener<ItemWidgetCalendar4Binding, SimpleDate> itemClickListener = yearAdapter.itemClickListener;
        // The listener is read at click time, so one set on the adapter after this handler was
        // made still receives clicks; if none is set the click is dropped.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, binding, yearItem, position);
        }
    }
}
