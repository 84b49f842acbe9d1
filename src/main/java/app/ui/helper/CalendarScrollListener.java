/*
 * Keeps the month title and the day adapter's month in step with a scrolling day grid. Each scroll
 * gathers the visible SimpleDate entries from the view's days list and takes the first that falls
 * on day 1. If its month differs from the selected one, the view's year and month and the
 * adapter's month are updated, the title is rewritten, and the full redraw is posted to run later.
 */
package app.ui.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CalendarView;

import app.model.setting.SimpleDate;

import java.util.ArrayList;
import java.util.List;

public class CalendarScrollListener extends RecyclerView.OnScrollListener {
    public final CalendarView calendar;

    public CalendarScrollListener(CalendarView calendarView) {
        this.calendar = calendarView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Both positions are inclusive. days needs an entry for every visible position, or
        // get() throws.
        int findFirstVisibleItemPosition = this.calendar.dayLayoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = this.calendar.dayLayoutManager.findLastVisibleItemPosition();
        List dayList = this.calendar.days;
        ArrayList list = new ArrayList<>();
        for (; findFirstVisibleItemPosition <= findLastVisibleItemPosition; findFirstVisibleItemPosition++) {
            list.add(dayList.get(findFirstVisibleItemPosition));
        }
        // the first visible first-of-month decides the shown month
        for (SimpleDate simpleDate : (ArrayList<SimpleDate>) list) {
            if (simpleDate.day != 1) {
                continue;
            }
            CalendarView calendarView = this.calendar;
            int selectedMonth = calendarView.selectedMonth;
            int month = simpleDate.month;
            // Only the month is compared, so a first-of-month in the same month of another year
            // changes nothing, the year included.
            if (selectedMonth != month) {
                calendarView.selectedYear = simpleDate.year;
                calendarView.selectedMonth = month;
                calendarView.dayAdapter.selectedMonth = month;
                // The title is month, hyphen, year with no padding, so month 3 starts the text
                // with 3-.
                String text = this.calendar.selectedMonth + "-" + this.calendar.selectedYear;
                this.calendar.binding.tvTitle.setText(text);
                // The redraw is queued on the view rather than called here, so it runs after this
                // scroll callback has returned.
                this.calendar.post(new AdapterRefreshRunnable(this));
            }
            break;
        }
    }
}
