/*
 * Handles a click on a booking-calendar day cell by asking the booking activity's view model to
 * load the records for that day. The clicked item is a SimpleDate, which is converted to a
 * Calendar and passed on as epoch milliseconds.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemWidgetBookCalendar7Binding;
import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.SimpleDate;
import kotlin.jvm.internal.Intrinsics;

public final class BookTableItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final BookTableActivity activity;

    public BookTableItemClickListener(BookTableActivity bookTableActivity) {
        this.activity = bookTableActivity;
    }

    @Override
    public final void onItemClick(View view, Object bindingObject, Object itemObject, int position) {
        BookTableActivity bookTableActivity = this.activity;
        ItemWidgetBookCalendar7Binding itemWidgetBookCalendar7Binding = (ItemWidgetBookCalendar7Binding) bindingObject;
        SimpleDate simpleDate = (SimpleDate) itemObject;
        // Throws if the activity reference is null, before any load is requested.
        Intrinsics.checkNotNullParameter(bookTableActivity, "this$0");
        // The time of day inside the date is whatever SimpleDate.toCalendar sets.
        bookTableActivity.getViewModel().loadRecordsByDate(simpleDate.toCalendar().getTimeInMillis());
    }
}
