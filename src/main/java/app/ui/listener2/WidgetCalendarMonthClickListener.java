/*
 * Reports a click on one day cell of a month calendar to the adapter's item click listener, with
 * the cell binding, its SimpleDate and the position captured at construction.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.dramelio.recopos.mvvm.view.adapter.WidgetCalendarMonthAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;
import app.model.setting.SimpleDate;

public class WidgetCalendarMonthClickListener implements View.OnClickListener {
    public final WidgetCalendarMonthAdapter adapter;
    public final ItemWidgetCalendar4Binding binding;
    public final SimpleDate day;
    public final int position;

    public WidgetCalendarMonthClickListener(WidgetCalendarMonthAdapter widgetCalendarMonthAdapter, ItemWidgetCalendar4Binding itemWidgetCalendar4Binding, SimpleDate day, int position) {
        this.adapter = widgetCalendarMonthAdapter;
        this.binding = itemWidgetCalendar4Binding;
        this.day = day;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Fetched at click time, so a listener assigned to the adapter after binding is still
        // reached; with none assigned the click is dropped.
        BaseRecyclerViewAdapter.ItemClickListener<ItemWidgetCalendar4Binding, SimpleDate> itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, this.binding, this.day, this.position);
        }
    }
}
