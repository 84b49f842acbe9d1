/*
 * Renders one calendar cell per SimpleDate and highlights a selected day or a range of cell
 * indices. bindItem greys dates outside the isInRange window or outside selectedMonth, and blanks
 * cells whose day is not positive. It then resets the background and paints the selection from
 * selectionStart and selectionEnd. Each cell gets a click listener given the adapter, date,
 * binding and index.
 */
package com.dramelio.recopos.mvvm.view.adapter;

import com.dramelio.recopos.R;
import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.databinding.ItemWidgetCalendar7Binding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;
import app.ui.listener2.WidgetCalendarClickListener;

import java.util.Calendar;

public class WidgetCalendarDayAdapter extends BaseRecyclerViewAdapter {
    public int selectedMonth;
    /**
     * Cell indices of the selection ends, -1 while unset; a start alone marks one cell, and both
     * together mark an inclusive range in either order.
     */
    public int selectionStart, selectionEnd;
    /**
     * Integer.MAX_VALUE means no window, so isInRange accepts every date.
     */
    public int dayRange;
    public boolean dimOutOfMonth;

    public WidgetCalendarDayAdapter(Context context, int dayRange, boolean dimOutOfMonth) {
        super(context);
        this.selectionStart = -1;
        this.selectionEnd = -1;
        this.dayRange = Integer.MAX_VALUE;
        this.dimOutOfMonth = true;
        this.dayRange = dayRange;
        this.dimOutOfMonth = dimOutOfMonth;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_widget_calendar_7;
    }

    @Override
    public void bindItem(ViewDataBinding viewBinding, Object o, int index) {
        ItemWidgetCalendar7Binding binding = (ItemWidgetCalendar7Binding) viewBinding;
        SimpleDate t = (SimpleDate) o;

        if (isInRange(t)) {
            // Month dimming applies only inside the window; out-of-window dates are greyed
            // whatever their month, before any selection colour is painted.
            if (dimOutOfMonth && t.month != selectedMonth) {
                binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.text_disabled));
            } else {
                binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            }
        } else {
            binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.text_disabled));
        }

        int day = t.day;
        // A day of zero or less yields a blank cell.
        if (day > 0) {
            binding.dateText.setText(String.valueOf(day));
        } else {
            binding.dateText.setText("");
        }
        binding.dateText.setOnClickListener(new WidgetCalendarClickListener(this, t, binding, index));

        // Rows are reused, so the background is reset before the selection check; otherwise a
        // stale highlight would remain.
        binding.dateText.setBackgroundResource(R.color.tab_unselected);
        if (selectionStart >= 0 && selectionEnd < 0 && selectionStart == index) {
            binding.dateText.setBackgroundResource(R.drawable.bg_calendar_orange);
            binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else if (selectionStart >= 0 && selectionEnd >= 0) {
            // For example, start 10 and end 3 highlight indices 3 through 10, the same as start 3
            // and end 10.
            if (selectionStart < selectionEnd) {
                if (selectionStart <= index && index <= selectionEnd) {
                    binding.dateText.setBackgroundResource(R.drawable.bg_calendar_orange);
                    binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            } else {
                if (selectionEnd <= index && index <= selectionStart) {
                    binding.dateText.setBackgroundResource(R.drawable.bg_calendar_orange);
                    binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
        }
    }

    /**
     * A negative dayRange reaches into the past. The window runs from today to now plus dayRange
     * days, inclusive, in whichever direction it points. When it points forward, the far end keeps
     * the current time of day.
     */
    public boolean isInRange(SimpleDate t) {
        if (dayRange == Integer.MAX_VALUE) {
            return true;
        }

        boolean isInRange;
        SimpleDate today = SimpleDate.today();
        // Both dates are compared as the epoch milliseconds of their calendars.
        long day = t.toCalendar().getTimeInMillis();
        long todayTimeLong = today.toCalendar().getTimeInMillis();
        // cal starts at the current moment, then shifts by dayRange days.
        Calendar cal = (Calendar) Calendar.getInstance().clone();
        cal.add(Calendar.DATE, dayRange);
        long rangeDateLong = cal.getTimeInMillis();

        if (rangeDateLong >= todayTimeLong) {
            isInRange = !(day < todayTimeLong || day > rangeDateLong);
        } else {
            // Looking back, the far end is moved to midnight so that the whole first day counts;
            // with dayRange -7 the window starts at 00:00 seven days ago.
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            rangeDateLong = cal.getTimeInMillis();
            isInRange = !(day < rangeDateLong || day > todayTimeLong);
        }

        return isInRange;
    }
}
