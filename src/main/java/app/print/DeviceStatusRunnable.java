package app.print;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dramelio.recopos.mvvm.model.workmanager.PrintHistoryTaskWork;

import app.core.BaseApplication;

/** A Bluetooth printer that has come up (status 1) prints the tasks that waited for it. */
public class DeviceStatusRunnable implements Runnable {
    public final String hardwareDeviceId;

    public DeviceStatusRunnable(String hardwareDeviceId) {
        this.hardwareDeviceId = hardwareDeviceId;
    }

    @Override
    public void run() {
        WorkManager.getInstance(BaseApplication.appContext).enqueue(new OneTimeWorkRequest.Builder(PrintHistoryTaskWork.class)
                .setInputData(new Data.Builder().putString("hard_ware_id", hardwareDeviceId).build()).build());
    }
}
