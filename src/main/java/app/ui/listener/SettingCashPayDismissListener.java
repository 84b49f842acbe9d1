package app.ui.listener;

import android.content.DialogInterface;

import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;

/**
 * When the dialog closes, it resets the filter to "0" and reloads records.
 */
public final class SettingCashPayDismissListener implements DialogInterface.OnDismissListener {
    public final SettingCashPayReportActivity activity;

    public SettingCashPayDismissListener(SettingCashPayReportActivity settingCashPayReportActivity) {
        this.activity = settingCashPayReportActivity;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        SettingCashPayReportActivity settingCashPayReportActivity = this.activity;
        settingCashPayReportActivity.getViewModel().filterValue.setValue("0");
        // List data is nulled before the reload is started.
        settingCashPayReportActivity.getViewModel().recordList.data.setValue(null);
        settingCashPayReportActivity.getViewModel().reloadRecords(0);
    }
}
