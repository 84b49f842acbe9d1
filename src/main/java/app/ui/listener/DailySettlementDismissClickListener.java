/*
 * Click listener that closes the given dialog.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

public class DailySettlementDismissClickListener implements View.OnClickListener {
    /**
     * Only the dialog is kept from the constructor arguments, and each click dismisses it.
     */
    public final ViewDialog dialog;

    public DailySettlementDismissClickListener(SettingDailySettlementDetailsActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
