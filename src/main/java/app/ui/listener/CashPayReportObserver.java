/*
 * Observes LiveData and ignores the emitted value: on every change, the cash-pay report activity
 * reloads its records.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;

public final class CashPayReportObserver implements Observer {
    public final SettingCashPayReportActivity activity;

    public CashPayReportObserver(SettingCashPayReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        activity.loadCashPayRecords();
    }
}
