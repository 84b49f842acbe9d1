/*
 * Click listener that dismisses the dialog passed in at construction. It also reads the activity's
 * static defaultIndex, which plays no part in the dismissal.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.SettingCashPayReportActivity;

public final class CashPayReportDismissListener implements View.OnClickListener {
    /**
     * The dialog closed on every click.
     */
    public final ViewDialog dialog;

    public CashPayReportDismissListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewDialog viewDialog = dialog;
        int defaultIndex = SettingCashPayReportActivity.defaultIndex;
        viewDialog.dismiss();
    }
}
