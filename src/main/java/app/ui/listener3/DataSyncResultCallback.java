package app.ui.listener3;

import android.os.Message;

import androidx.annotation.Nullable;

import app.report.settlement.AppLogger;
import app.vip.model.ResultCallback;

public class DataSyncResultCallback implements ResultCallback {

    public final VipStatementSyncCallback outer;

    public DataSyncResultCallback(VipStatementSyncCallback outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess() {
        // Message code 2 is queued on the fragment handler before the data reload starts.
        outer.outer.fragment.handler.sendMessage(Message.obtain(outer.outer.fragment.handler, 2));
        outer.outer.fragment.refreshData();
    }

    @Override
    public void onFail(@Nullable Throwable t) {
        // Failure handling is posted to the handler so it runs on that handler's thread.
        outer.outer.fragment.handler.post(new AttendanceDownloadFailureRunnable(this, t));
        AppLogger.logErrorWithThrowable("数据同步: SettingSystemDataSyncFragment " +
                " Download30DaysAttendanceRecord result: " + false, t);
    }
}
