/*
 * Confirms a date-range pick in the credit report's calendar dialog. When exactly two dates are
 * selected, it orders them and formats each as dd-MM-yyyy. It stores them as the view model
 * request's start and end times and shows them as start/end in the activity's status text. The
 * dialog is dismissed in every case, so fewer or more than two selections close it without
 * changing the request.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.mvvm.view.activity.CreditReportActivity;

import app.ui2.ViewDialog;
import app.util.DateUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;

public final class CreditReportDateClickListener implements View.OnClickListener {
    public final DialogCalendarBinding binding;
    public final CreditReportActivity activity;
    public final ViewDialog dialog;

    public CreditReportDateClickListener(DialogCalendarBinding dialogCalendarBinding, CreditReportActivity creditReportActivity, ViewDialog viewDialog) {
        this.binding = dialogCalendarBinding;
        this.activity = creditReportActivity;
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogCalendarBinding dialogCalendarBinding = this.binding;
        CreditReportActivity creditReportActivity = this.activity;
        ViewDialog viewDialog = this.dialog;
        int i = CreditReportActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(dialogCalendarBinding, "$binding");
        Intrinsics.checkNotNullParameter(creditReportActivity, "this$0");
        List date = dialogCalendarBinding.calendarView.getDate();
        // A range needs both ends; a single tapped day leaves the existing start and end times
        // untouched.
        if (date.size() == 2) {
            Intrinsics.checkNotNullExpressionValue(date, "date");
            if (date.size() > 1) {
                // Sorting with CreditReportDateComparator decides which date becomes element 0,
                // the start, so a range picked in either order is stored by that comparator's
                // order.
                CollectionsKt.sortWith(date, new CreditReportDateComparator<>());
            }
            String format = DateUtils.format((Date) date.get(0), "dd-MM-yyyy");
            String format2 = DateUtils.format((Date) date.get(1), "dd-MM-yyyy");
            creditReportActivity.getViewModel().request.startTime = format;
            creditReportActivity.getViewModel().request.endTime = format2;
            StringBuilder sb = new StringBuilder();
            sb.append(creditReportActivity.getViewModel().request.startTime);
            sb.append('/');
            sb.append(creditReportActivity.getViewModel().request.endTime);
            creditReportActivity.Binding.statusText.setText(sb.toString());
        }
        // Dismissal sits outside the size check, so the dialog closes whether or not the request
        // was updated.
        viewDialog.dismiss();
    }
}
