/*
 * When the anti-settlement dialog is dismissed, the completion event is posted first and then the
 * activity is finished, in that order.
 */
package app.ui.listener;

import android.content.DialogInterface;

import com.dramelio.recopos.mvvm.view.activity.OrderAntiSettlementActivity;

import app.check.util.AppUtils;

public class OrderAntiSettlementDismissListener implements DialogInterface.OnDismissListener {
   public final OrderAntiSettlementActivity activity;

   public OrderAntiSettlementDismissListener(OrderAntiSettlementActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      AppUtils.postEvent("Order_Anti_Settlement_Complete");
      this.activity.finish();
   }
}
