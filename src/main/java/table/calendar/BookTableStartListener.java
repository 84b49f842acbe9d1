/*
 * Handles a click on a year item of BookTableCalendarView. The clicked item's year becomes
 * currentYear, and the view switches to mode 1. BookTableEndListener then takes the month and
 * switches to mode 2.
 */
package table.calendar;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

public final class BookTableStartListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final BookTableCalendarView calendarView;

    @Override
    public final void onItemClick(View view, Object binding, Object itemData, int position) {
        BookTableCalendarView bookTableCalendarView = this.calendarView;
        ItemWidgetCalendar4Binding itemWidgetCalendar4Binding = (ItemWidgetCalendar4Binding) binding;
        SimpleDate simpleDate = (SimpleDate) itemData;
        // currentYear is set before switchMode so the new mode can already read it.
        bookTableCalendarView.currentYear = simpleDate.year;
        bookTableCalendarView.switchMode(1);
    }

    public BookTableStartListener(BookTableCalendarView bookTableCalendarView) {
        this.calendarView = bookTableCalendarView;
    }
}
