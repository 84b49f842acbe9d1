/*
 * Binds one cell of a seven-column booking calendar. Days of the displayed month that fall in the
 * bookable window get normal text and an optional booking-count badge, and other cells are greyed
 * out. The cell equal to selectedDate is drawn as a selected circle. BookTableCalendarView fills
 * selectedMonth, selectedDate, the items and bookingCountMap before refreshing.
 */
package com.dramelio.recopos.mvvm.view.widget.booktablecalendarview;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemWidgetBookCalendar7Binding;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

import table.calendar.BookTableDayItemClickListener;

import java.util.Calendar;
import java.util.LinkedHashMap;

public class BookTableCalendarDayAdapter extends BaseRecyclerViewAdapter {

    /**
     * Month number, 1 to 12, of the page on show; cells from the leading or trailing neighbour
     * months differ from it and are greyed out.
     */
    public int selectedMonth;
    public int selectedIndex = -1;
    public SimpleDate selectedDate = null;
    /**
     * Booking counts keyed by date text in yyyy-MM-dd form, matching the key built in bindItem.
     */
    public LinkedHashMap<String, Integer> bookingCountMap = new LinkedHashMap<>();

    public BookTableCalendarDayAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_widget_book_calendar_7;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, final int position) {
        final ItemWidgetBookCalendar7Binding holder = (ItemWidgetBookCalendar7Binding) binding;
        final SimpleDate simpleDate = (SimpleDate) item;

        if (simpleDate.month == selectedMonth && isSelectable(simpleDate)) {
            holder.firstText.setTextColor(ContextCompat.getColor(context, R.color.text_black));
            holder.secondText.setVisibility(View.VISIBLE);

            // Month and day are zero-padded to two digits, so month 3 and day 7 become 03 and 07
            // in the lookup key.
            StringBuilder sb = new StringBuilder("").append(simpleDate.year);
            sb.append("-");
            if (simpleDate.month < 10) {
                sb.append("0");
            }
            sb.append(simpleDate.month);
            sb.append("-");
            if (simpleDate.day < 10) {
                sb.append("0");
            }
            sb.append(simpleDate.day);
            String yyyyMMdd = sb.toString();
            Integer count = bookingCountMap.get(yyyyMMdd);
            // A missing key or a count of 0 hides the badge.
            if (count != null && count > 0) {
                holder.secondText.setVisibility(View.VISIBLE);
                holder.secondText.setText(String.valueOf(count));
            } else {
                holder.secondText.setVisibility(View.GONE);
            }
        } else {
            holder.firstText.setTextColor(ContextCompat.getColor(context, R.color.text_disabled));
            holder.secondText.setVisibility(View.GONE);
            holder.secondText.setVisibility(View.GONE);
        }

        // Cells with a day of 0 or less render blank.
        if (simpleDate.day > 0) {
            holder.firstText.setText(String.valueOf(simpleDate.day));
        } else {
            holder.firstText.setText("");
        }

        // Each bind creates a fresh click listener carrying this cell's date, binding and
        // position.
        holder.container.setOnClickListener(new BookTableDayItemClickListener(this, simpleDate, holder, position));
        // The background is reset on every bind because the RecyclerView reuses views; only the
        // matching cell then gets the selection drawable and white text.
        holder.container.setBackgroundResource(R.color.tab_unselected);
        if (simpleDate.month == selectedMonth && simpleDate.equals(selectedDate)) {
            holder.container.setBackgroundResource(R.drawable.widget_calendar_circle_selected);
            holder.firstText.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * A date is bookable only if its time is not before today's, not after the same moment 90 days
     * from now, and not after the last day of its own month as computed here.
     */
    public boolean isSelectable(SimpleDate date) {
        SimpleDate today = SimpleDate.today();
        Calendar calendar = (Calendar) Calendar.getInstance().clone();
        calendar.add(Calendar.DATE, 90);  // 3个月后

        long timeStart = date.toCalendar().getTimeInMillis();
        long todayTime = today.toCalendar().getTimeInMillis();
        long timeEnd = calendar.getTimeInMillis();

        Calendar lastDayCalendar = Calendar.getInstance();
        lastDayCalendar.set(Calendar.YEAR, date.year);
        lastDayCalendar.set(Calendar.MONTH, date.month - 1);
        lastDayCalendar.set(Calendar.DATE, lastDayCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return timeStart >= todayTime && timeStart <= timeEnd && timeStart <= lastDayCalendar.getTimeInMillis();
    }
}
