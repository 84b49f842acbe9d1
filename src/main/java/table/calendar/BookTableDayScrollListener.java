/*
 * Keeps the day calendar's month in step with scrolling. After each scroll it gathers the visible
 * days, finds the first one that is day 1 of a month, and if that month differs from currentMonth
 * it sets the current month and year, updates the day adapter and rewrites the title.
 */
package table.calendar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarView;

import java.util.ArrayList;
import java.util.List;

import app.model.setting.SimpleDate;

public class BookTableDayScrollListener extends RecyclerView.OnScrollListener {

    public final BookTableCalendarView calendarView;

    public BookTableDayScrollListener(BookTableCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int firstISvisiblePosition = calendarView.dayLayoutManager.findFirstVisibleItemPosition();
        int lastISvisiblePosition = calendarView.dayLayoutManager.findLastVisibleItemPosition();


        List<SimpleDate> dayList = calendarView.dayList;  // 從 calendarView 取得日期資料
        ArrayList<SimpleDate> dayCanSeeList = new ArrayList<>();
        // Both ends of the range are included, and positions index straight into dayList, so
        // dayList must match the adapter's items.
        for (int i = firstISvisiblePosition; i <= lastISvisiblePosition; i++) {
            dayCanSeeList.add(dayList.get(i));
        }

        for (SimpleDate date : dayCanSeeList) {
            // If the visible days run from the 28th of one month to the 10th of the next, the next
            // month's day 1 is the one found. The break stops at the first day 1, so each scroll
            // event makes at most one change.
            if (date.day == 1) { // 找到每個月的 1 號
                if (calendarView.currentMonth != date.month) {
                    calendarView.currentYear = date.year;
                    calendarView.currentMonth = date.month;

                    calendarView.dayAdapter.selectedMonth = calendarView.currentMonth;
                    // Every row is rebound so each one sees the new selectedMonth.
                    calendarView.dayAdapter.notifyDataSetChanged();

                    String currentDate = "";
                    // The title reads month, a hyphen, then year, with no zero padding.
                    currentDate = calendarView.currentMonth + "-" + calendarView.currentYear;
                    calendarView.binding.titleText.setText(currentDate); // 更新顯示文字
                }
                break;
            }
        }
    }
}
