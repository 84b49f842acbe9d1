/*
 * Confirm button of the takeaway platform reconciliation calendar dialog. A two-date pick is
 * ordered with ReconciliationDateComparator and rejected with a toast when its first date is more
 * than 90 days from the current date. Otherwise both dates go into the view model, into the
 * request as strings in the view model's date pattern, and into dateRange as "start / end", and
 * the dialog closes.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogCalendarBinding;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationListReq;
import com.dramelio.recopos.mvvm.view.activity.TakeawayPlatformReconciliationActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;

import app.ui2.ViewDialog;
import app.util.DateUtils;
import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

// 日期选择确认
public final class ReconciliationDateConfirmListener implements View.OnClickListener {
    public final DialogCalendarBinding binding;
    public final TakeawayPlatformReconciliationActivity activity;
    public final ViewDialog dialog;

    public ReconciliationDateConfirmListener(DialogCalendarBinding binding, TakeawayPlatformReconciliationActivity activity, ViewDialog dialog) {
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DialogCalendarBinding binding = this.binding;
        TakeawayPlatformReconciliationActivity activity = this.activity;
        ViewDialog dialog = this.dialog;
        List date = binding.calendarView.getDate();
        // Any other count of picked dates does nothing and leaves the dialog open.
        if (date.size() == 2) {
            if (date.size() > 1) {
                // Sorting in place lets the steps below read index 0 and 1 in comparator order,
                // whatever order the user tapped them in.
                CollectionsKt.sortWith(date, new ReconciliationDateComparator<>());
            }

            // abs ignores the sign of daysBetween; for example, a first date 100 days away gives
            // 100, which is over 90, so only the toast shows and the dialog stays open for another
            // pick.
            if (Math.abs(DateUtils.daysBetween((Date) date.get(0), new Date())) <= 90) {
                TakeawayPlatformReconciliationViewModel viewModel = activity.getViewModel();
                Object obj = date.get(0);
                Date date2 = (Date) obj;
                Object obj2 = date.get(1);
                viewModel.setStartDate(date2);
                viewModel.setEndDate((Date) obj2);
                TakeawayReconciliationListReq request = viewModel.getRequest();
                String b = DateUtils.format(date2, viewModel.getDatePattern());
                request.setStartDate(b);
                TakeawayReconciliationListReq request2 = viewModel.getRequest();
                String b2 = DateUtils.format((Date) obj2, viewModel.getDatePattern());
                request2.setEndDate(b2);
                MutableLiveData<String> dateRange = viewModel.getDateRange();
                // The label uses the request's formatted strings rather than the Date objects, so
                // it matches what the request holds.
                String format = String.format("%s / %s", Arrays.copyOf(new Object[]{viewModel.getRequest().getStartDate(), viewModel.getRequest().getEndDate()}, 2));
                dateRange.setValue(format);
                dialog.dismiss();
            } else {
                String string = activity.getString(R.string.toast_req_range_of_time_no_more_then_three_month_ou_platform_reconciliation);
                ExtUtilKt.showToast(string);
            }
        }
    }
}
