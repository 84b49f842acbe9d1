/*
 * Handles a click inside a day cell of BookTableCalendarView. A click on the cell's frameLayout
 * records the date as the view's checkDate and as the day adapter's selected date, then rebinds
 * the old and new selected rows. Every click, on any view, is then passed to the view's
 * dayClickListener when one is set.
 */
package table.calendar;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetBookCalendar7Binding;
import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarDayAdapter;
import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarView;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;

public final class BookTableDayClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final BookTableCalendarView calendarView;

    @Override
    public final void onItemClick(View view, Object binding, Object itemData, int position) {
        BookTableCalendarView bookTableCalendarView = this.calendarView;
        ItemWidgetBookCalendar7Binding itemWidgetBookCalendar7Binding = (ItemWidgetBookCalendar7Binding) binding;
        SimpleDate simpleDate = (SimpleDate) itemData;
        // Only the frameLayout changes the selection; clicks on other views in the cell go
        // straight to forwarding.
        if (view.getId() == R.id.frameLayout) {
            bookTableCalendarView.checkDate = simpleDate;
            BookTableCalendarDayAdapter bookTableCalendarDayAdapter = bookTableCalendarView.dayAdapter;
            bookTableCalendarDayAdapter.selectedDate = simpleDate;
            // The old index has to be read before it is overwritten, or the previously selected
            // row could not be rebound.
            int previousIndex = bookTableCalendarDayAdapter.selectedIndex;
            bookTableCalendarDayAdapter.selectedIndex = position;
            // Both rows are notified so each is rebound against the new selectedIndex; clicking
            // the selected day again notifies the same row twice.
            bookTableCalendarDayAdapter.notifyItemChanged(previousIndex);
            bookTableCalendarDayAdapter.notifyItemChanged(bookTableCalendarDayAdapter.selectedIndex);
        }
        // Forwarding comes after the selection update, so the outer listener already sees the new
        // checkDate.
        BaseRecyclerViewAdapter.ItemClickListener<ItemWidgetBookCalendar7Binding, SimpleDate> itemClickListener = bookTableCalendarView.dayClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, itemWidgetBookCalendar7Binding, simpleDate, position);
        }
    }

    public BookTableDayClickListener(BookTableCalendarView bookTableCalendarView) {
        this.calendarView = bookTableCalendarView;
    }
}
