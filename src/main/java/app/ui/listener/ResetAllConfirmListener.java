/*
 * Confirms the reset-all dialog: after hiding the keyboard, it checks the typed text against a
 * string resource and shows a toast on empty or wrong input; on a match it clears local data,
 * finishes every tracked activity and exits the process.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import app.check.util.AppUtils;
import app.report.settlement.ShopSyncHelper;
import app.util.ActivityStack;
import app.util.ToastUtils;

import com.dramelio.recopos.databinding.DialogMainResetAllBinding;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;

public class ResetAllConfirmListener implements View.OnClickListener {
   public final MainActivity activity;
   public final DialogMainResetAllBinding binding;

   public ResetAllConfirmListener(MainActivity activity, DialogMainResetAllBinding binding) {
      this.activity = activity;
      this.binding = binding;
   }

   @Override
   public void onClick(View view) {
      AppUtils.hideKeyboard(view);
      String input = this.binding.inputEdit.getText().toString();
      if(AppUtils.isEmptyValue(input)) {
         ToastUtils.showShortToast(this.activity.getString(R.string.activity_login_hint_password));
      } else if(!input.equals(this.activity.getString(R.string.dialog_main_reset_all_password))) {
         ToastUtils.showShortToast(this.activity.getString(R.string.dialog_main_reset_all_password_error));
      } else {
         // Local data is cleared while the activity still exists, and activities are finished
         // before System.exit ends the process with status 0.
         ShopSyncHelper.clearLocalData(this.activity);
         ActivityStack.finishAll();
         System.exit(0);
      }
   }
}
