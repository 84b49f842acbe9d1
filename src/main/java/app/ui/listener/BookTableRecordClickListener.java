/*
 * Opens the booking record list for the table and day currently picked on the booking screen. The
 * click reads the calendar's checked date and the view model's checked table and turns them into a
 * query condition. It then starts BookTableRecordListActivity through the activity's result
 * launcher, so any result comes back to that launcher's callback.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import app.model.setting.SimpleDate;

import com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;
import com.dramelio.recopos.mvvm.view.activity.BookTableRecordListActivity;

import org.jetbrains.anko.internals.AnkoInternals;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class BookTableRecordClickListener implements View.OnClickListener {
    public final BookTableActivity activity;

    @Override
    public final void onClick(View view) {
        BookTableActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SimpleDate checkDate = activity.Binding.calendarView.getCheckDate();
        // Without a picked date or a picked table there is nothing to query, so the click is
        // ignored.
        if (checkDate == null) {
            return;
        }
        ShopTableDto value = activity.getViewModel().checkedTable.getValue();
        if (value == null) {
            return;
        }
        ActivityResultLauncher<Intent> activityResultLauncher = activity.launcher;
        BookingRecordQueryCondition.Inner.Companion companion = BookingRecordQueryCondition.Inner.Companion;
        // The condition carries the date as epoch milliseconds taken from its Calendar form, plus
        // the table's uuid.
        BookingRecordQueryCondition.Inner viewInstance = companion.getViewInstance(checkDate.toCalendar().getTimeInMillis(), value.getTableUuid());
        Intrinsics.checkNotNullParameter(activity, "context");
        // Anko puts the pair into the intent as the extra named condition.
        activityResultLauncher.launch(AnkoInternals.createIntent(activity, BookTableRecordListActivity.class, new Pair[]{new Pair("condition", viewInstance)}));
    }

    public BookTableRecordClickListener(BookTableActivity activity) {
        this.activity = activity;
    }
}
