package app.ui.listener;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;

import java.util.List;

/**
 * Confirms the tip options dialog: the checked tip becomes the selected tip, or the selected tip
 * is cleared when none is checked. The dialog is closed in both cases.
 */
public final class SettlementSelectListener implements View.OnClickListener {
   public final OrderSettlementActivity activity;
   public final ViewDialog dialog;

   public SettlementSelectListener(OrderSettlementActivity activity, ViewDialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      OrderSettlementActivity activity = this.activity;
      ViewDialog dialog = this.dialog;
      List items = activity.getViewModel().tipOptionAdapter.checkedItemList;
      if(AppUtils.isNotEmpty(items)) {
         ((MutableLiveData)activity.getViewModel().selectedTip).setValue(items.get(0));
      } else {
         activity.getViewModel().selectedTip.setValue(null);
      }

      dialog.dismiss();
   }
}
