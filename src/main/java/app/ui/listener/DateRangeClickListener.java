/*
 * Applies the range picked in the cash-pay report's calendar dialog. When exactly two dates are
 * selected they become the begin and end millisecond bounds in the activity's view model, and the
 * dialog is dismissed in every case.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;

import app.ui2.ViewDialog;
import app.util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class DateRangeClickListener implements View.OnClickListener {
    public final DialogCalendarBinding binding;
    public final SettingCashPayReportActivity activity;
    public final ViewDialog dialog;

    public DateRangeClickListener(DialogCalendarBinding binding, SettingCashPayReportActivity activity, ViewDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogCalendarBinding binding = this.binding;
        SettingCashPayReportActivity activity = this.activity;
        ViewDialog dialog = this.dialog;
        int defaultIndex = SettingCashPayReportActivity.defaultIndex;

        Intrinsics.checkNotNullParameter(binding, "$binding");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        List<Date> dates = binding.calendarView.getDate();
        // Any other count leaves the view model's range untouched. For example, picking only a
        // start date and pressing the button just closes the dialog.
        if (dates.size() == 2) {
            // Index 0 is taken as the begin and index 1 as the end; each Date is turned into epoch
            // milliseconds through DateUtils.toCalendar before being stored.
            activity.getViewModel().beginTimeMillis.setValue(DateUtils.toCalendar(dates.get(0)).getTimeInMillis());
            activity.getViewModel().endTimeMillis.setValue(DateUtils.toCalendar(dates.get(1)).getTimeInMillis());
            // reportMode is set to 0 whenever a custom range is applied.
            activity.getViewModel().reportMode.setValue(0);
        }

        dialog.dismiss();
    }
}
