package app.ui.listener3;

import android.os.Message;

import androidx.annotation.Nullable;

import app.report.settlement.AppLogger;
import app.vip.model.ResultCallback;

public class DataSyncResultCallback implements ResultCallback {

    public final DataSyncStep outer;

    public DataSyncResultCallback(DataSyncStep outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess() {
        // Message code 2 is queued on the activity handler before the data reload starts.
        outer.parent.activity.handler.sendMessage(Message.obtain(outer.parent.activity.handler, 2));
        outer.parent.activity.refreshData();
    }

    @Override
    public void onFail(@Nullable Throwable t) {
        // Failure handling is posted to the handler so it runs on that handler's thread.
        outer.parent.activity.handler.post(new DataSyncFailRunnable(this, t));
        AppLogger.logErrorWithThrowable("数据同步: SettingSystemDataSyncFragment " +
                " Download30DaysAttendanceRecord result: " + false, t);
    }
}
