/*
 * Dismisses its dialog on any click; of the constructor's arguments, only the dialog is stored.
 */
package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementFragment;

public class SettlementDismissListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public SettlementDismissListener(final SettingDailySettlementFragment fragment, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
