/*
 * Runnable singleton that reinitialises PrinterService and reloads its hardware, then detaches
 * every cached entity from LanDeviceManager's lan device DAO, and finally shows the success toast
 * as a long toast.
 */
package app.vip.model;

import com.dramelio.recopos.R;
import android.content.Context;

import app.business.AppHelper;
import app.core.BaseApplication;
import app.print.PrinterService;
import app.util.ToastUtils;

public final class LogoutCleanupTask implements Runnable {
    public static final LogoutCleanupTask INSTANCE = new LogoutCleanupTask();

    @Override
    public final void run() {
        PrinterService.getInstance().init();
        PrinterService.getInstance().reloadHardware();
        LanDeviceManager.lanDeviceDao.detachAll();

        Context context = BaseApplication.appContext;
        ToastUtils.showLongToast(AppHelper.getStringById(R.string.toast_set_success));
    }
}
