/*
 * Shows the master connection dialog whenever it runs; the shared instance holds no state, so it
 * can be reused.
 */
package app.ui.listener;

import app.ui.dialog.MasterConnectDialog;

public final class OrderSettlementRunnable implements Runnable {
   public static final OrderSettlementRunnable instance = new OrderSettlementRunnable();

   @Override
   public final void run() {
      MasterConnectDialog.INSTANCE.show();
   }
}
