/*
 * Keeps the year title and the month adapter's highlighted year in step with a scrolling month
 * grid. On each scroll it collects the SimpleDate of every visible position from the view's months
 * list and finds the first one in January. If that year differs from the selected year, it stores
 * the year in both the view and the adapter, redraws the grid and rewrites the title.
 */
package app.ui.helper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.WidgetCalendarMonthAdapter;
import com.dramelio.recopos.mvvm.view.widget.CalendarView;

import app.model.setting.SimpleDate;
import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarMonthScrollListener extends RecyclerView.OnScrollListener {
    public final CalendarView calendar;

    public CalendarMonthScrollListener(CalendarView calendarView) {
        this.calendar = calendarView;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Both positions are inclusive. months needs an entry for every visible position, or
        // get() throws.
        int findFirstVisibleItemPosition = this.calendar.monthLayoutManager.findFirstVisibleItemPosition();
        int findLastVisibleItemPosition = this.calendar.monthLayoutManager.findLastVisibleItemPosition();
        List monthList = this.calendar.months;
        ArrayList list = new ArrayList<>();
        for (; findFirstVisibleItemPosition <= findLastVisibleItemPosition; findFirstVisibleItemPosition++) {
            list.add(monthList.get(findFirstVisibleItemPosition));
        }
        // the first visible January decides the shown year
        for (SimpleDate simpleDate : (ArrayList<SimpleDate>) list) {
            // Only January entries count, so while no January is visible the year stays as it is.
            if (simpleDate.month != 1) {
                continue;
            }
            CalendarView calendarView = this.calendar;
            int selectedYear = calendarView.selectedYear;
            int year = simpleDate.year;
            // Comparing first keeps a scroll inside one year from redrawing the grid on every
            // scroll callback.
            if (selectedYear != year) {
                calendarView.selectedYear = year;
                WidgetCalendarMonthAdapter monthAdapter = calendarView.monthAdapter;
                monthAdapter.selectedYear = year;
                monthAdapter.notifyDataSetChanged();
                String text = FormatUtils.appendIntString(new StringBuilder(), this.calendar.selectedYear, "");
                this.calendar.binding.tvTitle.setText(text);
            }
            // Stops at the first January whether or not the year changed, so a later visible
            // January never wins.
            break;
        }
    }
}
