/*
 * Opens a centered calendar dialog for picking the date range of the member statement filter. The
 * close image, the previous button and the next button each get a listener built around the
 * dialog; the next button's listener also gets the binding and the activity. The preselected range
 * comes from the activity's condition when both startTime and endTime are non-empty, parsed in
 * day-month-year form. Otherwise, the range runs from six days ago to now. The range is set before
 * the dialog is shown.
 */
package app.ui.listener;

import android.view.Gravity;

import android.view.View;

import app.ui2.ViewDialog;
import app.util.DateUtils;

import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DateRangePickerClickListener implements View.OnClickListener {
    public final VipStatementFilterConditionActivity activity;

    @Override
    public final void onClick(View view) {
        // Each flag is 1 when its field is null or empty and 0 when the field has text.
        int startTimeEmpty;
        VipStatementFilterConditionActivity vipStatementFilterConditionActivity = this.activity;
        int defaultValue = VipStatementFilterConditionActivity.DEFAULT_VALUE4;
        Intrinsics.checkNotNullParameter(vipStatementFilterConditionActivity, "this$0");
        int endTimeEmpty = 0;
        DialogCalendarBinding inflate = DialogCalendarBinding.inflate(vipStatementFilterConditionActivity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        ViewDialog viewDialog = new ViewDialog(vipStatementFilterConditionActivity.getActivity(), inflate.getRoot(), Gravity.CENTER);
        // Taps outside the dialog do not close it; it closes only through its own buttons.
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        inflate.closeImage.setOnClickListener(new DateRangePickerCloseClickListener(viewDialog));
        inflate.prevButton.setOnClickListener(new VipStatementFilterDismissListener(viewDialog));
        inflate.nextButton.setOnClickListener(new VipStatementDateConfirmListener(inflate, vipStatementFilterConditionActivity, viewDialog));
        // Default range: the last six days up to now
        Date date = new Date(System.currentTimeMillis() - 518400000);
        Date date2 = new Date();
        VipStatementReq condition = vipStatementFilterConditionActivity.condition;
        // condition must already be set on the activity, or checkNotNull throws before any dialog
        // appears.
        Intrinsics.checkNotNull(condition);
        String startTime = condition.startTime;
        if (startTime != null && startTime.length() != 0) {
            startTimeEmpty = 0;
        } else {
            startTimeEmpty = 1;
        }
        // Both fields must be filled. If only one is set, the default range is kept and the single
        // filled value is ignored.
        if (startTimeEmpty == 0) {
            VipStatementReq endCondition = vipStatementFilterConditionActivity.condition;
            Intrinsics.checkNotNull(endCondition);
            String endTime = endCondition.endTime;
            if (endTime == null || endTime.length() == 0) {
                endTimeEmpty = 1;
            }
            if (endTimeEmpty == 0) {
                VipStatementReq startDateCondition = vipStatementFilterConditionActivity.condition;
                Intrinsics.checkNotNull(startDateCondition);
                // Both strings must match the dd-MM-yyyy pattern; if stringToDate returns null,
                // the following check throws.
                date = DateUtils.stringToDate(startDateCondition.startTime, "dd-MM-yyyy");
                Intrinsics.checkNotNullExpressionValue(date, "stringToDate(condition!!.startTime, \"dd-MM-yyyy\")");
                VipStatementReq endDateCondition = vipStatementFilterConditionActivity.condition;
                Intrinsics.checkNotNull(endDateCondition);
                date2 = DateUtils.stringToDate(endDateCondition.endTime, "dd-MM-yyyy");
                Intrinsics.checkNotNullExpressionValue(date2, "stringToDate(condition!!.endTime, \"dd-MM-yyyy\")");
            }
        }
        inflate.calendarView.setSelectedRange(date, date2);
        viewDialog.show();
    }

    public DateRangePickerClickListener(VipStatementFilterConditionActivity vipStatementFilterConditionActivity) {
        this.activity = vipStatementFilterConditionActivity;
    }
}
