/*
 * Click handler that closes the calendar dialog it was given when constructed.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;

public final class CashPayReportCalendarDismissListener implements View.OnClickListener {
    /**
     * Captured when the listener is built; every click dismisses this same dialog instance.
     */
    public final ViewDialog dialog;

    public CashPayReportCalendarDismissListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        int defaultIndex = SettingCashPayReportActivity.defaultIndex;
        dialog.dismiss();
    }
}
