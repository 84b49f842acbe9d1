package app.ui.listener;

import android.content.DialogInterface;

import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;

/**
 * When the add-record dialog closes, it resets the amount to "0", clears the checked type and
 * goes back to the expend tab.
 */
public final class SettingCashPayDismissListener implements DialogInterface.OnDismissListener {
    public final SettingCashPayReportActivity activity;

    public SettingCashPayDismissListener(SettingCashPayReportActivity settingCashPayReportActivity) {
        this.activity = settingCashPayReportActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SettingCashPayReportActivity settingCashPayReportActivity = this.activity;
        settingCashPayReportActivity.getViewModel().totalAmount.setValue("0");
                settingCashPayReportActivity.getViewModel().addTypeAdapter.selectedCheckBox.setValue(null);
        settingCashPayReportActivity.getViewModel().switchTypeTab(0);
    }
}
