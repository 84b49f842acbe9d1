/*
 * Turns taps on day cells into a range selection stored in the day adapter, then redraws all cells
 * so the new range shows.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetCalendar7Binding;
import com.dramelio.recopos.mvvm.view.widget.CalendarView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

public class CalendarDayBinder implements BaseRecyclerViewAdapter.ItemClickListener<ItemWidgetCalendar7Binding, SimpleDate> {
    public final CalendarView calendar;

    public CalendarDayBinder(CalendarView calendarView) {
        this.calendar = calendarView;
    }

    @Override // com.melvitix.tool.base.BaseRecyclerViewAdapter.ItemClickListener
    public void onItemClick(View view, ItemWidgetCalendar7Binding itemWidgetCalendar7Binding, SimpleDate simpleDate, int i) {
        // A negative index means unset. Taps at 3, 10 and 5 give start 3, then end 10, then start
        // 5 with end cleared to -1; the second tap is kept as end whatever side of start it falls
        // on.
        if (this.calendar.dayAdapter.selectionStart < 0) {
            this.calendar.dayAdapter.selectionStart = i;
        } else if (this.calendar.dayAdapter.selectionEnd < 0) {
            this.calendar.dayAdapter.selectionEnd = i;
        } else {
            this.calendar.dayAdapter.selectionStart = i;
            this.calendar.dayAdapter.selectionEnd = -1;
        }
        this.calendar.dayAdapter.notifyDataSetChanged();
    }
}
