package app.ui.listener;

import app.ui.dialog.MasterConnectDialog;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderSettlementActivity;

public final class OrderSettlementRunnable implements Runnable {
   /**
    * This holds no state, so one shared instance serves every caller. Running it only shows the
    * master connect dialog.
    */
   public static final OrderSettlementRunnable INSTANCE = new OrderSettlementRunnable();

   @Override
   public final void run() {
      ShopTableOrderSettlementActivity.IntentBuilder companion = ShopTableOrderSettlementActivity.Companion;
      MasterConnectDialog.INSTANCE.show();
   }
}
