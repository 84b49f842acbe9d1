/*
 * Handles the select-all switch on the credit report. The view model's creditDetails selection is
 * emptied on every change and, when the switch is checked, refilled with every item the adapter
 * currently shows.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import com.dramelio.recopos.mvvm.view.activity.CreditReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreditReportCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CreditReportActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        CreditReportActivity activity = this.activity;
        int defaultIndex = CreditReportActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");
        // Clearing first keeps the selection free of duplicates when the switch is checked again.
        activity.getViewModel().creditDetails.clear();
        if (isChecked) {
            activity.getViewModel().creditDetails.addAll(activity.getAdapter().getCurrentList());
        }
    }

    public CreditReportCheckListener(CreditReportActivity activity) {
        this.activity = activity;
    }
}
