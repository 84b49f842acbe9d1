/*
 * Confirm button of the VIP statement filter calendar dialog: a two-date pick is ordered with
 * DateComparator, both dates are written into the activity's condition as dd-MM-yyyy strings, and
 * the date label shows them joined by a slash.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.view.activity.VipStatementFilterConditionActivity;

import app.ui2.ViewDialog;
import app.util.DateUtils;
import kotlin.collections.CollectionsKt;

import java.util.Date;
import java.util.List;

// 日期选择确认
public final class VipStatementDateConfirmListener implements View.OnClickListener {
    public final DialogCalendarBinding binding;
    public final VipStatementFilterConditionActivity activity;
    public final ViewDialog dialog;

    public VipStatementDateConfirmListener(DialogCalendarBinding binding, VipStatementFilterConditionActivity activity, ViewDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogCalendarBinding binding = this.binding;
        VipStatementFilterConditionActivity activity = this.activity;
        ViewDialog dialog = this.dialog;
        List date = binding.calendarView.getDate();
        // With any other number of dates the condition and label stay as they were, but the dialog
        // still closes.
        if (date.size() == 2) {
            if (date.size() > 1) {
                CollectionsKt.sortWith(date, new DateComparator<>());
            }
            // dd-MM-yyyy makes each bound ten characters with a four-digit year, so the label is
            // 21 characters including its slash.
            String b = DateUtils.format((Date) date.get(0), "dd-MM-yyyy");
            String b2 = DateUtils.format((Date) date.get(1), "dd-MM-yyyy");
            VipStatementReq condition = activity.condition;
            condition.startTime = b;
            VipStatementReq condition2 = activity.condition;
            condition2.endTime = b2;
            activity.Binding.dateEndText.setText(activity.condition.startTime + "/" + activity.condition.endTime);
        }
        dialog.dismiss();
    }
}
