/*
 * Opens the booking editor for a new record when clicked, using the date checked in the calendar
 * and the currently checked table. The editor is started through the activity's result launcher,
 * so its result comes back to the booking screen.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.BookTableActivity;
import com.dramelio.recopos.mvvm.view.activity.BookTableRecordAddOrEditActivity;

import app.model.setting.SimpleDate;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.anko.internals.AnkoInternals;

public final class BookTableAddRecordClickListener implements View.OnClickListener {
    public final BookTableActivity activity;

    public BookTableAddRecordClickListener(BookTableActivity bookTableActivity) {
        this.activity = bookTableActivity;
    }

    @Override
    public final void onClick(final View view) {
        final BookTableActivity bookTableActivity = this.activity;
        Intrinsics.checkNotNullParameter(bookTableActivity, "this$0");
        SimpleDate checkDate = bookTableActivity.Binding.calendarView.getCheckDate();
        // Without a checked date the click does nothing, so no record is started without a day.
        if (checkDate != null) {
            final ActivityResultLauncher<Intent> activityResultLauncher = bookTableActivity.launcher;
            final ShopTableDto shopTableDto = bookTableActivity.getViewModel().checkedTable.getValue();
            // A missing table selection is passed on as a null shopTableId instead of blocking the
            // launch.
            String tableUuid = shopTableDto == null ? null : shopTableDto.getTableUuid();
            final long timeInMillis = checkDate.toCalendar().getTimeInMillis();
            Intrinsics.checkNotNullParameter(bookTableActivity, "context");
            // Sends mode 0 and a null recordId, the table id, and the date as epoch milliseconds
            // taken from the checked day's calendar.
            activityResultLauncher.launch(AnkoInternals.createIntent(bookTableActivity, BookTableRecordAddOrEditActivity.class, new Pair[]{new Pair<>("mode", Integer.valueOf(0)), new Pair<>("recordId", null), new Pair<>("shopTableId", tableUuid), new Pair<>("timeOfBookDateDMY", Long.valueOf(timeInMillis))}));
        }
    }
}
