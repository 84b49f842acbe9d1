package app.ui.dialog;

public final class NoOpDismissRunnable implements Runnable {
  public static final NoOpDismissRunnable INSTANCE = new NoOpDismissRunnable();

  @Override // java.lang.Runnable
  public final void run() {
    MasterConnectDialog.ConnectFinishHandler instance = MasterConnectDialog.ConnectFinishHandler.INSTANCE;
    DisconnectMasterDialogHelper.showDisconnectMasterDialog();
  }
}
