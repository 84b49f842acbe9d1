/*
 * Shared Runnable whose only action is closing the progress dialog through PosHelper.
 */
package app.ui.listener2;

import app.bean.util.PosHelper;

public final class StartupTaskRunnable implements Runnable {
    public static final StartupTaskRunnable INSTANCE = new StartupTaskRunnable();

    @Override
    public final void run() {
        PosHelper.dismissProgressDialog();
    }
}
