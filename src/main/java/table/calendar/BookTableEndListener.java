/*
 * Handles a click on a month item of BookTableCalendarView. The clicked item's month becomes
 * currentMonth, and the view switches to mode 2. It pairs with BookTableStartListener, which sets
 * currentYear and switches to mode 1.
 */
package table.calendar;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

public final class BookTableEndListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final BookTableCalendarView calendarView;

    @Override
    public final void onItemClick(View view, Object binding, Object itemData, int position) {
        BookTableCalendarView bookTableCalendarView = this.calendarView;
        ItemWidgetCalendar4Binding itemWidgetCalendar4Binding = (ItemWidgetCalendar4Binding) binding;
        SimpleDate simpleDate = (SimpleDate) itemData;
        // currentMonth is set before switchMode so the new mode can already read it.
        bookTableCalendarView.currentMonth = simpleDate.month;
        bookTableCalendarView.switchMode(2);
    }

    public BookTableEndListener(BookTableCalendarView bookTableCalendarView) {
        this.calendarView = bookTableCalendarView;
    }
}
