/*
 * Receives the result of a data download on the data-sync settings screen. A failure is handed to
 * the fragment's handler and written to the error log. A success starts the scan take-away
 * download in a coroutine, and its outcome goes to an OrderSubmitCallback that wraps this
 * callback.
 */
package app.ui.listener3;

import androidx.annotation.Nullable;

import app.report.settlement.AppLogger;
import app.vip.model.ResultCallback;
import app.vip.model.ScanTakeAwayDownloadKt;
import app.vip.model.ScanTakeAwayOrderManager;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public class DataSyncCallback implements ResultCallback {
    public final SettingSystemDataSyncFragment fragment;

    public DataSyncCallback(SettingSystemDataSyncFragment self) {
        this.fragment = self;
    }

    @Override
    public void onFail(@Nullable Throwable throwable) {
        // The failure runnable is only queued here, and the log line is written straight away
        // without waiting for it to run.
        this.fragment.handler.post(new DataDownloadFailureRunnable(this, throwable));
        AppLogger.logError("数据同步: SettingSystemDataSyncFragment  Download30DaysDataModel result: false");
    }

    @Override
    public void onSuccess() {
        ScanTakeAwayOrderManager manager = ScanTakeAwayOrderManager.INSTANCE;
        OrderSubmitCallback callback = new OrderSubmitCallback(this);
        // This check always passes because the callback was created on the previous line.
        Intrinsics.checkNotNullParameter(callback, "result");
        // The launch in GlobalScope is not tied to the fragment's lifecycle, and the call returns
        // at once. The download reports back only through the callback passed in.
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ScanTakeAwayDownloadKt.downLoadScanTakeAway(callback, continuation));
    }
}
