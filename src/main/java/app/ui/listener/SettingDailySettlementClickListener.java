/*
 * Click handler that only dismisses the dialog passed to its constructor, whatever view was
 * clicked.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

import app.ui2.ViewDialog;

public class SettingDailySettlementClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public SettingDailySettlementClickListener(SettingDailySettlementDetailsActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
