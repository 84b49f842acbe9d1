/*
 * Dismisses the given ViewDialog on any click. The settlement details activity passed to the
 * constructor is accepted but not stored, so only the dialog is kept.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

import app.ui2.ViewDialog;

public class DailySettlementDialogClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public DailySettlementDialogClickListener(SettingDailySettlementDetailsActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
