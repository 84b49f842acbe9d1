/*
 * Stateless Runnable whose run calls DisconnectMasterDialogHelper.showDisconnectMasterDialog.
 * Because it holds no state, the single INSTANCE can be shared by every caller.
 */
package app.ui.dialog;

public final class NoOpDismissRunnable implements Runnable {
  public static final NoOpDismissRunnable INSTANCE = new NoOpDismissRunnable();

  @Override // java.lang.Runnable
  public final void run() {
    DisconnectMasterDialogHelper.showDisconnectMasterDialog();
  }
}
