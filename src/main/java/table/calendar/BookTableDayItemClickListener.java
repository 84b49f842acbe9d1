/*
 * Click handler made for one day cell. It holds that cell's adapter, date, binding and position,
 * and on click it passes them to the adapter's itemClickListener when the day may be chosen.
 */
package table.calendar;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetBookCalendar7Binding;
import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarDayAdapter;

import app.model.setting.SimpleDate;

public class BookTableDayItemClickListener implements View.OnClickListener {
    public final BookTableCalendarDayAdapter dayAdapter;
    public final SimpleDate date;
    public final ItemWidgetBookCalendar7Binding binding;
    public final int position;

    public BookTableDayItemClickListener(BookTableCalendarDayAdapter dayAdapter, SimpleDate date, ItemWidgetBookCalendar7Binding binding, int position) {
        this.dayAdapter = dayAdapter;
        this.date = date;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when no listener is set, when the date's month differs from the
        // adapter's selectedMonth, or when isSelectable rejects the date.
        if (dayAdapter.itemClickListener != null && date.month == dayAdapter.selectedMonth && dayAdapter.isSelectable(date)) {
            dayAdapter.itemClickListener.onItemClick(view, binding, date, position);
        }
    }
}
