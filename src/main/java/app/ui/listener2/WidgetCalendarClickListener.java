/*
 * Click handler for a calendar day cell. It forwards the click to the adapter's item click
 * listener only when a listener is set, the day is positive and the adapter accepts the date as in
 * range.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetCalendar7Binding;
import com.dramelio.recopos.mvvm.view.adapter.WidgetCalendarDayAdapter;

import app.model.setting.SimpleDate;

public class WidgetCalendarClickListener implements View.OnClickListener {
    public final WidgetCalendarDayAdapter adapter;
    public final SimpleDate calendarDay;
    public final ItemWidgetCalendar7Binding binding;
    public final int position;
    
    public WidgetCalendarClickListener(WidgetCalendarDayAdapter adapter, SimpleDate calendarDay, ItemWidgetCalendar7Binding binding, int position) {
        this.adapter = adapter;
        this.calendarDay = calendarDay;
        this.binding = binding;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            // A day of 0 or below is rejected without calling isInRange. For day 15, the click is
            // forwarded only if isInRange accepts that date.
            if (calendarDay.day > 0) {
                if (adapter.isInRange(calendarDay)) {
                    adapter.itemClickListener.onItemClick(v, binding, calendarDay, position);
                }
            }
        }
    }
}
