/*
 * Keeps the month calendar's year title in step with scrolling. After each scroll it scans the
 * visible months for the first item with month 1. If that item's year differs from currentYear, it
 * updates currentYear, the month adapter's selectedYear and the title.
 */
package table.calendar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarView;

import java.util.ArrayList;
import java.util.List;

import app.response.util.FormatUtils;
import app.model.setting.SimpleDate;

public class BookTableMonthScrollListener extends RecyclerView.OnScrollListener {

    public final BookTableCalendarView calendarView;

    public BookTableMonthScrollListener(BookTableCalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // 取得目前畫面上可見的第一個與最後一個項目 position
        int firstISvisiblePosition = calendarView.monthLayoutManager.findFirstVisibleItemPosition();
        int lastISvisiblePosition = calendarView.monthLayoutManager.findLastVisibleItemPosition();


        List<SimpleDate> monthList = calendarView.monthList;  // 從 calendarView 取得月份資料
        ArrayList<SimpleDate> monthCanSeeList = new ArrayList<>();
        for (int i = firstISvisiblePosition; i <= lastISvisiblePosition; i++) {
            monthCanSeeList.add(monthList.get(i));
        }

        for (SimpleDate date : monthCanSeeList) {
            // If the visible items run from month 11 of one year to month 2 of the next, the next
            // year's month 1 is found and currentYear moves forward. A visible range with no month
            // 1 changes nothing, and the break limits each scroll event to at most one change.
            if (date.month == 1) { // 找到每年的 1 月
                if (calendarView.currentYear != date.year) {
                    calendarView.currentYear = date.year;

                    calendarView.monthAdapter.selectedYear = calendarView.currentYear;
                    // Every row is rebound so each one sees the new selectedYear.
                    calendarView.monthAdapter.notifyDataSetChanged();

                    String currentDate = "";
                    // The title holds only the year, passed to FormatUtils.appendIntString with an
                    // empty last argument.
                    currentDate = FormatUtils.appendIntString(new StringBuilder(), calendarView.currentYear, "");
                    calendarView.binding.titleText.setText(currentDate); // 更新顯示文字
                }
                break;
            }
        }
    }
}
