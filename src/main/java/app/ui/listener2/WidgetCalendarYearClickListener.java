/*
 * Forwards a click on a year cell in the calendar widget to the adapter's item click listener. It
 * passes the view, the cell binding, the SimpleDate and the position captured at bind time.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.dramelio.recopos.mvvm.view.adapter.WidgetCalendarYearAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

public class WidgetCalendarYearClickListener implements View.OnClickListener {
    public final WidgetCalendarYearAdapter adapter;
    public final ItemWidgetCalendar4Binding binding;
    public final SimpleDate item;
    public final int position;

    public WidgetCalendarYearClickListener(WidgetCalendarYearAdapter adapter, ItemWidgetCalendar4Binding binding, SimpleDate item, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is checked at click time. With no listener attached, the click is
        // ignored, and the SimpleDate is passed on as it was captured.
        BaseRecyclerViewAdapter.ItemClickListener<ItemWidgetCalendar4Binding, SimpleDate> l = adapter.itemClickListener;
        if (l != null)
            l.onItemClick(v, binding, item, position);
    }
}
