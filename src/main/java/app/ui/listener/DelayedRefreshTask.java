/*
 * A runnable shared through one static instance; running it shows the master connection dialog
 * through that dialog's own shared instance.
 */
package app.ui.listener;

import app.ui.dialog.MasterConnectDialog;

public final class DelayedRefreshTask implements Runnable {
   public static final DelayedRefreshTask INSTANCE = new DelayedRefreshTask();

   public DelayedRefreshTask() {
   }

   @Override
   public final void run() {
      MasterConnectDialog.INSTANCE.show();
   }
}
