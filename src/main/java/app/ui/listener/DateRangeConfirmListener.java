/*
 * Applies a two-date calendar pick to the statistics view model's begin and end times, then closes
 * the dialog.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.mvvm.view.activity.MaterialOperationStatisticsActivity;

import app.ui2.ViewDialog;
import app.util.DateUtils;

import java.util.Date;
import java.util.List;

// 日期选择确认
public final class DateRangeConfirmListener implements View.OnClickListener {
    public final DialogCalendarBinding binding;
    public final MaterialOperationStatisticsActivity activity;
    public final ViewDialog dialog;

    public DateRangeConfirmListener(DialogCalendarBinding binding, MaterialOperationStatisticsActivity activity, ViewDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogCalendarBinding binding = this.binding;
        MaterialOperationStatisticsActivity activity = this.activity;
        ViewDialog dialog = this.dialog;
        List date = binding.calendarView.getDate();
        // Only exactly two picked dates are applied; otherwise the times keep their old values,
        // yet the dialog still closes.
        if (date.size() == 2) {
            // Begin uses the start of the first date's day and end uses the end of the second
            // date's day, both as epoch milliseconds from getTime, so the range covers both whole
            // days.
            activity.getViewModel().beginTime.setValue(DateUtils.startOfDay((Date) date.get(0)).getTime());
            activity.getViewModel().endTime.setValue(DateUtils.endOfDay((Date) date.get(1)).getTime());
        }
        dialog.dismiss();
    }
}
