/*
 * Calendar widget for picking a booking day, with three modes drawn in the same frame: a year
 * grid, a month grid and a Monday-first day grid of 42 cells. switchMode shows one grid, scrolls
 * to it or rebuilds it from currentYear, currentMonth and currentDay, and sets the title. The
 * previous and next buttons step the month and rebuild the day grid. Clicks and scrolls in the
 * grids go to listener classes that receive this view, and booking counts and the selected day are
 * handed to the day adapter before each refresh.
 */
package com.dramelio.recopos.mvvm.view.widget.booktablecalendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemWidgetBookCalendar7Binding;
import com.dramelio.recopos.databinding.WidgetBookTableCalendarBinding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;
import app.util.DateUtils;

import table.calendar.BookTableDayClickListener;
import table.calendar.BookTableDayScrollListener;
import table.calendar.BookTableEndListener;
import table.calendar.BookTableMonthScrollListener;
import table.calendar.BookTableStartListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

public class BookTableCalendarView extends FrameLayout implements View.OnClickListener {

    /**
     * The binding's lists are used as follows: weekList holds the year grid, dayList the month
     * grid, monthList the day grid and yearList the weekday header.
     */
    public WidgetBookTableCalendarBinding binding;
    public List<SimpleDate> yearList;
    public List<SimpleDate> monthList;
    public List<SimpleDate> dayList;

    /**
     * The year range covers the current year and the five after it, six years in total.
     */
    public int startYear = Calendar.getInstance().get(Calendar.YEAR);
    public int endYear = startYear + 5;
    /**
     * These start at 0 and drive every mode; within this class onClick changes currentYear and
     * currentMonth.
     */
    public int currentYear;
    public int currentMonth;
    public int currentDay;

    public BookTableCalendarYearAdapter yearAdapter;
    public BookTableCalendarMonthAdapter monthAdapter;
    public BookTableCalendarDayAdapter dayAdapter;
    public BookTableCalendarWeekAdapter weekAdapter;
    public GridLayoutManager yearLayoutManager;
    public GridLayoutManager monthLayoutManager;
    public GridLayoutManager dayLayoutManager;

    public int firstDayOffset;
    /**
     * Selected day, passed to the day adapter each time mode 2 rebuilds.
     */
    public SimpleDate checkDate = null;

    public static final int DEFAULT_MODE = 0;

    public BookTableCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public BookTableCalendarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_book_table_calendar, this, true);
        yearList = new ArrayList<>();
        monthList = new ArrayList<>();
        dayList = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, startYear);
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DATE, 1);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting 2 gives the blank cells before a
        // Monday-first week: a Wednesday (4) needs 2 blanks, while a Sunday gives -1 and the loop
        // adds none.
        firstDayOffset = calendar.get(Calendar.DAY_OF_WEEK) - 2;
        for (int i = 0; i < firstDayOffset; i++) {
            dayList.add(new SimpleDate());
        }

        // monthList holds 12 entries per year in year order, so a year's January sits at (year -
        // startYear) * 12, the position mode 1 scrolls to.
        for (int i = startYear; i <= endYear; i++) {
            yearList.add(new SimpleDate(i, 0, 0));
            List<SimpleDate> months = new ArrayList<>();
            for (int month = 1; month <= 12; month++) {
                months.add(new SimpleDate(i, month, 0));
            }
            monthList.addAll(months);
        }

        // The year grid uses 4 columns, the same count mode 0 subtracts so that the row above the
        // current year is shown.
        yearLayoutManager = new GridLayoutManager(context, 4);
        binding.weekList.setLayoutManager(yearLayoutManager);
        yearAdapter = new BookTableCalendarYearAdapter(context);
        binding.weekList.setAdapter(yearAdapter);
        binding.weekList.setItemAnimator(null);
        yearAdapter.setItems(yearList);

        monthLayoutManager = new GridLayoutManager(context, 4);
        binding.dayList.setLayoutManager(monthLayoutManager);
        monthAdapter = new BookTableCalendarMonthAdapter(context);
        binding.dayList.setAdapter(monthAdapter);
        binding.dayList.setItemAnimator(null);
        monthAdapter.setItems(monthList);

        dayLayoutManager = new GridLayoutManager(context, 7);
        binding.monthList.setLayoutManager(dayLayoutManager);
        dayAdapter = new BookTableCalendarDayAdapter(context);
        binding.monthList.setAdapter(dayAdapter);
        binding.monthList.setItemAnimator(null);
        dayAdapter.setItems(dayList);

        binding.nextButton.setOnClickListener(this);
        binding.previousButton.setOnClickListener(this);

        // Weekday headers start on Monday to match the Monday-first offset computed above.
        String[] weeks = new String[]{getResources().getString(R.string.calendar_monday), getResources().getString(R.string.calendar_tuesday),
                getResources().getString(R.string.calendar_wednesday), getResources().getString(R.string.calendar_thursday), getResources().getString(R.string.calendar_friday),
                getResources().getString(R.string.calendar_saturday), getResources().getString(R.string.calendar_sunday)};
        binding.yearList.setLayoutManager(new GridLayoutManager(context, 7));
        weekAdapter = new BookTableCalendarWeekAdapter(context);
        binding.yearList.setAdapter(weekAdapter);
        binding.yearList.setItemAnimator(null);
        weekAdapter.setItems(Arrays.asList(weeks));

        switchMode(0);
        binding.titleText.setOnClickListener(this);

        // Item clicks in the year, month and day grids go to separate listener classes, each given
        // this view.
        yearAdapter.setOnItemClickListener(new BookTableStartListener(this));
        monthAdapter.setOnItemClickListener(new BookTableEndListener(this));
        dayAdapter.setOnItemClickListener(new BookTableDayClickListener(this));

        binding.dayList.addOnScrollListener(new BookTableMonthScrollListener(this));
        binding.monthList.addOnScrollListener(new BookTableDayScrollListener(this));
    }

    public SimpleDate getCheckDate() {
        return this.checkDate;
    }

    /**
     * Negative modes return at once, and values above 2 match no case, so the view is left
     * unchanged.
     */
    public final void switchMode(int mode) {
        if (mode < 0) {
            return;
        }

        switch (mode) {
            case 0:
                // This is currentYear's index in yearList; scrolling to 4 before it puts the
                // previous row of the 4-column grid on top.
                int yearPosition = currentYear - startYear;
                yearLayoutManager.scrollToPositionWithOffset(yearPosition - 4, 0);
                String title = startYear + "-" + endYear;
                binding.titleText.setText(title);
                binding.weekList.setVisibility(View.VISIBLE);
                binding.dayList.setVisibility(View.GONE);
                binding.monthList.setVisibility(View.GONE);
                break;
            case 1:
                int monthPosition = (currentYear - startYear) * 12;
                monthLayoutManager.scrollToPositionWithOffset(monthPosition, 0);
                // selectedYear must be set before notifyDataSetChanged so that rebinding greys out
                // the months of other years.
                monthAdapter.selectedYear = currentYear;
                monthAdapter.notifyDataSetChanged();
                String titleText = String.valueOf(currentYear) + "";
                binding.titleText.setText(titleText);
                binding.weekList.setVisibility(View.GONE);
                binding.dayList.setVisibility(View.VISIBLE);
                binding.monthList.setVisibility(View.GONE);
                break;
            case 2:
                // The shared day list is cleared and refilled with exactly 42 cells, six rows of
                // seven, for currentMonth of currentYear.
                dayList.clear();
                List<SimpleDate> dayList = this.dayList;
                int month = currentMonth;
                int year = currentYear;

                List<SimpleDate> dateList = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month - 1);
                calendar.set(Calendar.DATE, 1);
                Date firstDay = calendar.getTime();
                // This is the number of days borrowed from the previous month to fill the cells
                // before day 1.
                int firstDayOffset = DateUtils.getDayOfWeek(firstDay) - 1;

                int lastMonth = month == 1 ? 12 : month - 1;
                int lastYear = month == 1 ? year - 1 : year;
                int lastDayOffset = DateUtils.getDaysInMonth(lastYear, lastMonth);
                // The loop takes the last firstDayOffset days of the previous month: with 30 days
                // and an offset of 3 it adds 28, 29 and 30.
                int lastDay = lastDayOffset - firstDayOffset;
                for (int i = lastDay + 1; i <= lastDayOffset; i++) {
                    SimpleDate date = new SimpleDate(lastYear, lastMonth, i);
                    dateList.add(date);
                }

                int currentDayOffset = DateUtils.getDaysInMonth(year, month);
                for (int i = 1; i <= currentDayOffset; i++) {
                    SimpleDate date = new SimpleDate(year, month, i);
                    dateList.add(date);
                }
                int total = 42;
                // The remaining cells come from the next month: an offset of 3 plus 31 days leaves
                // 8 cells, days 1 to 8.
                int nextDayOffset = total - firstDayOffset - currentDayOffset;
                for (int i = 1; i <= nextDayOffset; i++) {
                    // month % 12 + 1 turns 12 into 1, and the year advances only for December.
                    SimpleDate date = new SimpleDate(month == 12 ? year + 1 : year, month % 12 + 1, i);
                    dateList.add(date);
                }

                dayList.addAll(dateList);
                dayAdapter.selectedMonth = currentMonth;
                dayAdapter.selectedDate = this.checkDate;
                dayAdapter.items = this.dayList;
                // List.indexOf gives -1 when no item equals the current year, month and day.
                dayAdapter.selectedIndex = dayAdapter.items.indexOf(new SimpleDate(currentYear, currentMonth, currentDay));
                dayAdapter.notifyDataSetChanged();
                String titleText2 = currentMonth + "-" + currentYear;
                binding.titleText.setText(titleText2);

                Calendar nowCalendar = Calendar.getInstance();
                Calendar oldCalendar = Calendar.getInstance();
                Calendar newCalendar = Calendar.getInstance();
                {
                    oldCalendar.set(Calendar.YEAR, currentYear);
                    oldCalendar.set(Calendar.MONTH, currentMonth - 1);
                    oldCalendar.set(Calendar.DATE, 1);
                    // 可预约到90天后
                    newCalendar.add(Calendar.DATE, 90);
                }
                // Navigation limits in whole months from now: previous is enabled only while the
                // shown month's difference is positive, and next only while it is below the
                // difference to the date 90 days ahead.
                int newMonth = DateUtils.monthDiff(nowCalendar, newCalendar);
                int oldMonth = DateUtils.monthDiff(nowCalendar, oldCalendar);
                binding.previousButton.setEnabled(oldMonth > 0);
                binding.nextButton.setEnabled(oldMonth < newMonth);
                binding.weekList.setVisibility(View.GONE);
                binding.dayList.setVisibility(View.GONE);
                binding.monthList.setVisibility(View.VISIBLE);
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Steps one month with year wrap-around, then rebuilds the day grid; other ids, including
        // the title's, match no case and do nothing here.
        switch (v.getId()) {
            case R.id.previous_button:
                if (currentMonth <= 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth--;
                }
                switchMode(2);
                break;
            case R.id.next_button:
                if (currentMonth >= 12) {
                    currentYear++;
                    currentMonth = 1;
                } else {
                    currentMonth++;
                }
                switchMode(2);
                break;
        }
    }

    /**
     * A null map is ignored; otherwise its entries are copied into the adapter's own map,
     * replacing the previous counts, so later changes to the caller's map are not seen.
     */
    public void setBookingCountMap(LinkedHashMap<String, Integer> bookingCountMap) {
        if (bookingCountMap != null) {
            dayAdapter.bookingCountMap.clear();
            dayAdapter.bookingCountMap.putAll(bookingCountMap);
            dayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Null until setOnDayItemClickListener stores one.
     */
    public BaseRecyclerViewAdapter.ItemClickListener<ItemWidgetBookCalendar7Binding, SimpleDate> dayClickListener = null;

    public void setOnDayItemClickListener(BaseRecyclerViewAdapter.ItemClickListener<ItemWidgetBookCalendar7Binding, SimpleDate> dayClickListener) {
        this.dayClickListener = dayClickListener;
    }
}
