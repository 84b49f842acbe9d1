/*
 * Dismisses the given dialog on any click on the daily settlement details screen; the constructor
 * accepts the activity argument but does not store it.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.SettingDailySettlementDetailsActivity;

public class SettlementDetailsCloseListener implements View.OnClickListener {
   public final ViewDialog dialog;

   public SettlementDetailsCloseListener(SettingDailySettlementDetailsActivity activity, ViewDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
