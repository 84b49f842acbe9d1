/*
 * Stateless Runnable, shared through INSTANCE, whose run shows the master disconnect dialog
 * through DisconnectMasterDialogHelper; it takes no input.
 */
package app.model.sync.upload;

import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.model.workmanager.BaseCoroutineWorker;

import app.ui.dialog.DisconnectMasterDialogHelper;

public final class StartupTask implements Runnable {
    public static final StartupTask INSTANCE = new StartupTask();

    @Override // java.lang.Runnable
    public final void run() {
        LanRequsetApi lanApi = BaseCoroutineWorker.lanApi;
        DisconnectMasterDialogHelper.showDisconnectMasterDialog();
    }
}
