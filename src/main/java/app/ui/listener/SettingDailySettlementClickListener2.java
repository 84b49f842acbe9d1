/*
 * Closes the daily settlement dialog when its button is clicked, and does nothing else; the
 * activity argument is not stored.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementActivity;

import app.ui2.ViewDialog;

public class SettingDailySettlementClickListener2 implements View.OnClickListener {
    public final ViewDialog dialog;

    public SettingDailySettlementClickListener2(SettingDailySettlementActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
