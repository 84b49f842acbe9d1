/*
 * Handles a click on a month item of CalendarView. It takes the clicked SimpleDate, stores its
 * month as the view's selectedMonth and then switches the view to level 2. It is the month-level
 * partner of CalendarStartListener, which stores a year and switches to level 1.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetCalendar4Binding;
import com.dramelio.recopos.mvvm.view.widget.CalendarView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

public class CalendarEndListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final CalendarView calendarView;

    public CalendarEndListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public void onItemClick(View view, Object binding, Object itemData, int position) {
        ItemWidgetCalendar4Binding itemBinding = (ItemWidgetCalendar4Binding) binding;
        // itemData must be a SimpleDate, and binding must be an ItemWidgetCalendar4Binding; any
        // other type throws ClassCastException here or on the line above.
        SimpleDate monthItem = (SimpleDate) itemData;
        CalendarView calendarView = this.calendarView;
        // Assigned before showLevel so the picked month is already in place when the mode
        // changes.
        calendarView.selectedMonth = monthItem.month;
        calendarView.showLevel(2);
    }
}
