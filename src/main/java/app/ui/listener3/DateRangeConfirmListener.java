/*
 * Handles the confirm button of the calendar dialog. It reads the picked dates from the dialog
 * binding, writes a start and end time in milliseconds into the report fragment's view model, and
 * then closes the dialog.
 */
package app.ui.listener3;

import android.view.View;

import app.util.DateUtils;
import app.ui2.ViewDialog;

import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;

import java.util.Date;
import java.util.List;

public final class DateRangeConfirmListener implements View.OnClickListener {
    public final DialogCalendarBinding binding;
    public final ReportFragment fragment;
    public final ViewDialog dialog;

    public DateRangeConfirmListener(DialogCalendarBinding dialogCalendarBinding, ReportFragment reportFragment, ViewDialog viewDialog) {
        this.binding = dialogCalendarBinding;
        this.fragment = reportFragment;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        List<Date> dates = this.binding.calendar.getDate();
        // Only a complete range (start and end date) is applied.
        if (dates.size() == 2) {
            // The first date is widened to the start of its day and the second to the end of its
            // day, so both whole days fall inside the range.
            this.fragment.getViewModel().beginTimeMillis.setValue(DateUtils.startOfDay(dates.get(0)).getTime());
            this.fragment.getViewModel().endTimeMillis.setValue(DateUtils.endOfDay(dates.get(1)).getTime());
            this.fragment.getViewModel().getDateRangeType().setValue(0);
        }
        // The dialog closes whether or not a range was applied, so confirming a single date just
        // dismisses it.
        this.dialog.dismiss();
    }
}
