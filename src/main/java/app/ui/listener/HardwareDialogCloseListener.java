/*
 * Click listener that dismisses the dialog given at construction, for a dialog shown from the
 * daily settlement details screen.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

public class HardwareDialogCloseListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public HardwareDialogCloseListener(SettingDailySettlementDetailsActivity settingDailySettlementDetailsActivity, ViewDialog viewDialog) {
        dialog = viewDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
