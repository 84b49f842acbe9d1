/*
 * Date picker with three drill-down grids, one of years, one of months and one of days, all built
 * once for the span startYear to endYear in the constructor. The day list holds every date of that
 * span in one continuous list, led by blank cells so the first date falls under its weekday in a
 * Monday-first seven-column grid; getDayPosition turns a date into an index of that list.
 * showLevel switches the visible grid and scrolls it to the selection, and clicking the title
 * steps back one level. The day adapter's selectionStart and selectionEnd indices hold the chosen
 * range, which setSelectedRange writes and getDate reads back.
 */
package com.dramelio.recopos.mvvm.view.widget;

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
import com.dramelio.recopos.databinding.WidgetCalendarBinding;
import com.dramelio.recopos.mvvm.view.adapter.WidgetCalendarDayAdapter;
import com.dramelio.recopos.mvvm.view.adapter.WidgetCalendarMonthAdapter;
import com.dramelio.recopos.mvvm.view.adapter.WidgetCalendarWeekAdapter;
import com.dramelio.recopos.mvvm.view.adapter.WidgetCalendarYearAdapter;

import app.model.setting.SimpleDate;
import app.response.util.FormatUtils;
import app.ui.helper.CalendarDayBinder;
import app.ui.helper.CalendarEndListener;
import app.ui.helper.CalendarMonthScrollListener;
import app.ui.helper.CalendarScrollListener;
import app.ui.helper.CalendarStartListener;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarView extends FrameLayout implements View.OnClickListener {

    public WidgetCalendarBinding binding;

    /**
     * One entry per year, with month and day both 0.
     */
    public List<SimpleDate> years;

    /**
     * Twelve entries per year in order, so January of year Y sits at index (Y - startYear) × 12.
     */
    public List<SimpleDate> months;

    /**
     * firstDayOffset blank entries, then every date from January 1 of startYear to December 31 of
     * endYear.
     */
    public List<SimpleDate> days;

    /**
     * Number of leading blank cells: 0 when January 1 of startYear is a Monday and 6 when it is a
     * Sunday.
     */
    public int firstDayOffset;

    /**
     * The level last passed to showLevel with a non-negative value.
     */
    public int level;

    public GridLayoutManager yearLayoutManager;

    public WidgetCalendarYearAdapter yearAdapter;

    public GridLayoutManager monthLayoutManager;

    public WidgetCalendarMonthAdapter monthAdapter;

    public GridLayoutManager dayLayoutManager;

    public WidgetCalendarDayAdapter dayAdapter;

    public WidgetCalendarWeekAdapter weekAdapter;

    public int selectedYear;

    public int selectedMonth;

    public int selectedDay;

    public boolean titleClickable = true;

    /**
     * Both constructors reach the two-argument constructor, which replaces these defaults with the
     * current year minus one and plus one.
     */
    public int startYear = 2000;

    public int endYear = 2040;
    /**
     * Copied into the day adapter at construction and by setMaxEnableDay; assigning this field
     * directly does not reach the adapter.
     */
    public int maxEnableDay = Integer.MAX_VALUE;
    public boolean differentMonthEnable = true;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Returns the index in days. Month is 1-based, while Calendar.MONTH is 0-based. For example,
     * if January 1 of startYear is a Wednesday there are 2 blanks, and January 3 lands at
     * 2 + 2 = 4.
     */
    public final int getDayPosition(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, this.startYear);
        instance.set(Calendar.MONTH, Calendar.JANUARY);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        Calendar instance2 = Calendar.getInstance();
        instance2.set(Calendar.YEAR, year);
        instance2.set(Calendar.MONTH, month - 1);
        instance2.set(Calendar.DAY_OF_MONTH, day);
        return DateUtils.daysBetween(instance.getTime(), instance2.getTime()) + this.firstDayOffset;
    }

    // Level 0 shows years, 1 shows months, 2 shows days
    public final void showLevel(int level) {
        // Negative levels are ignored, so clicking the title at level 0 leaves the view unchanged.
        if (level < 0) {
            return;
        }
        if (level != 0) {
            if (level != 1) {
                if (level == 2) {
                    // Scrolls so that the 1st of the selected month is the top-left cell, and
                    // titles the grid as month-year, for example 3-2025.
                    this.dayLayoutManager.scrollToPositionWithOffset(getDayPosition(this.selectedYear, this.selectedMonth, 1), 0);
                    this.dayAdapter.selectedMonth = this.selectedMonth;
                    this.dayAdapter.notifyDataSetChanged();
                    this.binding.titleText.setText(this.selectedMonth + "-" + this.selectedYear);
                    // Only the list for this level is shown.
                    this.binding.yearList.setVisibility(View.GONE);
                    this.binding.monthList.setVisibility(View.GONE);
                    this.binding.dayList.setVisibility(View.VISIBLE);
                }
            } else {
                // Scrolls to the row holding January of the selected year; with four columns, each
                // year fills three rows.
                this.monthLayoutManager.scrollToPositionWithOffset((this.selectedYear - this.startYear) * 12, 0);
                this.monthAdapter.selectedYear = this.selectedYear;
                this.monthAdapter.notifyDataSetChanged();
                this.binding.titleText.setText(FormatUtils.appendStringWith("", this.selectedYear, ""));
                this.binding.yearList.setVisibility(View.GONE);
                this.binding.monthList.setVisibility(View.VISIBLE);
                this.binding.dayList.setVisibility(View.GONE);
            }
        } else {
            // Aims four entries, one grid row, before the selected year.
            this.yearLayoutManager.scrollToPositionWithOffset(this.selectedYear - this.startYear - 4, 0);
            this.binding.titleText.setText(this.startYear + "-" + this.endYear);
            this.binding.yearList.setVisibility(View.VISIBLE);
            this.binding.monthList.setVisibility(View.GONE);
            this.binding.dayList.setVisibility(View.GONE);
        }
        // The level is stored even for values above 2, which change no list.
        this.level = level;
    }

    /**
     * The first date becomes the selected year, month and day. Both dates are turned into day-list
     * indices for the adapter, and the view then drops to the day grid at the first date's month.
     */
    public void setSelectedRange(Date date, Date date2) {
        this.selectedYear = DateUtils.getYear(date);
        this.selectedMonth = DateUtils.getMonth(date);
        this.selectedDay = DateUtils.getDay(date);
        int year = DateUtils.getYear(date2);
        int month = DateUtils.getMonth(date2);
        int day = DateUtils.getDay(date2);
        WidgetCalendarDayAdapter widgetCalendarDayAdapter = this.dayAdapter;
        int startPosition = getDayPosition(this.selectedYear, this.selectedMonth, this.selectedDay);
        int endPosition = getDayPosition(year, month, day);
        widgetCalendarDayAdapter.selectionStart = startPosition;
        widgetCalendarDayAdapter.selectionEnd = endPosition;
        widgetCalendarDayAdapter.notifyDataSetChanged();
        showLevel(2);
    }

    /**
     * Returns zero, one or two dates. If the end index is outside the list, the start date is
     * reused, so the result holds the start date twice; if the start index is outside the list,
     * only the end date is returned, when it is valid.
     */
    public List<Date> getDate() {
        ArrayList<Date> arrayList = new ArrayList<>();
        WidgetCalendarDayAdapter widgetCalendarDayAdapter = this.dayAdapter;
        int startPosition = widgetCalendarDayAdapter.selectionStart;
        int endPosition = widgetCalendarDayAdapter.selectionEnd;
        Date date = null;
        Date date2;
        if (startPosition >= 0 && startPosition < this.days.size()) {
            SimpleDate simpleDate = this.days.get(startPosition);
            // Built from Calendar.getInstance, so each returned Date keeps the current time of day
            // rather than midnight.
            Calendar instance = Calendar.getInstance();
            instance.set(Calendar.YEAR, simpleDate.year);
            instance.set(Calendar.MONTH, simpleDate.month - 1);
            instance.set(Calendar.DAY_OF_MONTH, simpleDate.day);
            date2 = instance.getTime();
        } else {
            date2 = null;
        }
        if (endPosition >= 0 && endPosition < this.days.size()) {
            SimpleDate simpleDate = this.days.get(endPosition);
            Calendar instance = Calendar.getInstance();
            instance.set(Calendar.YEAR, simpleDate.year);
            instance.set(Calendar.MONTH, simpleDate.month - 1);
            instance.set(Calendar.DAY_OF_MONTH, simpleDate.day);
            date = instance.getTime();
        } else if (date2 != null) {
            date = date2;
        }
        if (date2 != null) {
            arrayList.add(date2);
        }
        if (date != null) {
            arrayList.add(date);
        }
        return arrayList;
    }

    public int getMaxEnableDay() {
        return this.maxEnableDay;
    }

    @Override
    public void onClick(View view) {
        // Only the title steps back up a level, and only while titleClickable is true.
        if (view.getId() == R.id.titleText && this.titleClickable) {
            showLevel(this.level - 1);
        }
    }

    public void setDifferentMonthEnable(boolean enable) {
        this.differentMonthEnable = enable;
        WidgetCalendarDayAdapter widgetCalendarDayAdapter = this.dayAdapter;
        // Forwarded to the day adapter, which is then redrawn; the field here only mirrors the
        // value.
        widgetCalendarDayAdapter.dimOutOfMonth = enable;
        widgetCalendarDayAdapter.notifyDataSetChanged();
    }

    public void setMaxEnableDay(int maxEnableDay) {
        this.maxEnableDay = maxEnableDay;
        WidgetCalendarDayAdapter widgetCalendarDayAdapter = this.dayAdapter;
        widgetCalendarDayAdapter.dayRange = maxEnableDay;
        widgetCalendarDayAdapter.notifyDataSetChanged();
    }

    public void setTitleClickable(boolean titleClickable) {
        this.titleClickable = titleClickable;
    }

    public CalendarView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        // The range covers three years: last year, this year and next year.
        this.startYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        this.endYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
        this.binding = (WidgetCalendarBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_calendar, this, true);
        this.years = new ArrayList<>();
        this.months = new ArrayList<>();
        this.days = new ArrayList<>();
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, this.startYear);
        instance.set(Calendar.MONTH, Calendar.JANUARY);
        instance.set(Calendar.DAY_OF_MONTH, 1);
        int dayOfWeek = instance.get(Calendar.DAY_OF_WEEK);
        // Convert to a Monday-first weekday index (Monday = 1 ... Sunday = 7)
        int weekday;
        switch (dayOfWeek) {
            case Calendar.SUNDAY:
                weekday = 7;
                break;
            case Calendar.MONDAY:
                weekday = 1;
                break;
            case Calendar.TUESDAY:
                weekday = 2;
                break;
            case Calendar.WEDNESDAY:
                weekday = 3;
                break;
            case Calendar.THURSDAY:
                weekday = 4;
                break;
            case Calendar.FRIDAY:
                weekday = 5;
                break;
            case Calendar.SATURDAY:
                weekday = 6;
                break;
            default:
                throw new IllegalArgumentException(FormatUtils.concatStringWithInt("Invalid day of week: ", dayOfWeek));
        }
        // Example: January 1 on a Sunday gives weekday 7 and six blank cells, which fill Monday to
        // Saturday of the first grid row.
        this.firstDayOffset = weekday - 1;
        for (int i4 = 0; i4 < this.firstDayOffset; i4++) {
            this.days.add(new SimpleDate());
        }
        // Years, months and days are appended in the same nested order, so list indices grow with
        // the date.
        for (int year = this.startYear; year <= this.endYear; year++) {
            this.years.add(new SimpleDate(year, 0, 0));
            List<SimpleDate> list = this.months;
            ArrayList arrayList = new ArrayList();
            for (int month = 1; month <= 12; month++) {
                arrayList.add(new SimpleDate(year, month, 0));
                List<SimpleDate> list2 = this.days;
                ArrayList arrayList2 = new ArrayList();
                int daysInMonth = DateUtils.getDaysInMonth(year, month);
                for (int day = 1; day <= daysInMonth; day++) {
                    arrayList2.add(new SimpleDate(year, month, day));
                }
                list2.addAll(arrayList2);
            }
            list.addAll(arrayList);
        }
        this.yearLayoutManager = new GridLayoutManager(context, 4);
        this.binding.yearList.setLayoutManager(this.yearLayoutManager);
        this.yearAdapter = new WidgetCalendarYearAdapter(context);
        this.binding.yearList.setAdapter(this.yearAdapter);
        this.binding.yearList.setItemAnimator(null);
        this.yearAdapter.setItems(this.years);
        this.monthLayoutManager = new GridLayoutManager(context, 4);
        this.binding.monthList.setLayoutManager(this.monthLayoutManager);
        this.monthAdapter = new WidgetCalendarMonthAdapter(context);
        this.binding.monthList.setAdapter(this.monthAdapter);
        this.binding.monthList.setItemAnimator(null);
        this.monthAdapter.setItems(this.months);
        // Seven columns, matching the seven weekday names below, which start on Monday just like
        // firstDayOffset.
        this.dayLayoutManager = new GridLayoutManager(context, 7);
        this.binding.dayList.setLayoutManager(this.dayLayoutManager);
        this.dayAdapter = new WidgetCalendarDayAdapter(context, this.maxEnableDay, this.differentMonthEnable);
        this.binding.dayList.setAdapter(this.dayAdapter);
        this.binding.dayList.setItemAnimator(null);
        this.dayAdapter.setItems(this.days);
        String[] strArr = {getResources().getString(R.string.calendar_monday), getResources().getString(R.string.calendar_tuesday), getResources().getString(R.string.calendar_wednesday), getResources().getString(R.string.calendar_thursday), getResources().getString(R.string.calendar_friday), getResources().getString(R.string.calendar_saturday), getResources().getString(R.string.calendar_sunday)};
        this.binding.weekList.setLayoutManager(new GridLayoutManager(context, 7));
        this.weekAdapter = new WidgetCalendarWeekAdapter(context);
        this.binding.weekList.setAdapter(this.weekAdapter);
        this.binding.weekList.setItemAnimator(null);
        this.weekAdapter.setItems(Arrays.asList(strArr));
        // The view opens on the year grid.
        showLevel(0);
        this.binding.titleText.setOnClickListener(this);
        this.yearAdapter.setOnItemClickListener(new CalendarStartListener(this));
        this.monthAdapter.setOnItemClickListener(new CalendarEndListener(this));
        this.dayAdapter.setOnItemClickListener(new CalendarDayBinder(this));
        this.binding.monthList.addOnScrollListener(new CalendarMonthScrollListener(this));
        this.binding.dayList.addOnScrollListener(new CalendarScrollListener(this));
    }
}
