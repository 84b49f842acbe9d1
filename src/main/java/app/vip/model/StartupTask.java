/*
 * Singleton Runnable that shows the master connect dialog each time it runs.
 */
package app.vip.model;

import app.ui.dialog.MasterConnectDialog;

public final class StartupTask implements Runnable {
    public static final StartupTask INSTANCE = new StartupTask();

    @Override
    public final void run() {
        MasterConnectDialog.INSTANCE.show();
    }
}
