/*
 * Result callback for the VIP statement download during a data sync. A failure is posted to the
 * fragment's handler through FailNotifierRunnable and logged with its throwable. A success goes on
 * to fetch invoiced records, with the outcome reported through InvoiceSyncAction wrapping a
 * FetchTaskAction bound to this callback.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.annotation.Nullable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import app.vip.model.GetSuccessInvoicedCoroutine;
import app.vip.model.InvoiceModel;
import app.vip.model.InvoiceSyncAction;
import app.vip.model.ResultCallback;
import app.business.AppHelper;
import app.bean.util.PosHelper;
import app.core.BaseApplication;
import app.report.settlement.AppLogger;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public class VipStatementSyncCallback implements ResultCallback {
    public final DataSyncCallback outer;

    public VipStatementSyncCallback(DataSyncCallback dataSyncCallback) {
        this.outer = dataSyncCallback;
    }

    @Override
    public void onFail(@Nullable Throwable th) {
        // Posting moves the failure notice onto the handler's thread. Logging follows right away
        // and does not wait for the posted runnable.
        this.outer.fragment.handler.post(new FailNotifierRunnable(this, th));

        String message = "\u6570\u636e\u540c\u6b65: SettingSystemDataSyncFragment  downLoadVipStatementData result: false ";
        AppLogger.logErrorWithThrowable(message, th);
    }

    @Override
    public void onSuccess() {
        InvoiceModel invoiceModel = InvoiceModel.INSTANCE;
        FetchTaskAction onFinish = new FetchTaskAction(this);
        Intrinsics.checkNotNullParameter(onFinish, "onFinsh");
        Function3 result = new InvoiceSyncAction(onFinish);
        Intrinsics.checkNotNullParameter(result, "result");
        // When offline, the result callback is told false with a message and the sync below is
        // not started.
        if (!PosHelper.isNetworkConnected(BaseApplication.context)) {
            result.invoke(Boolean.FALSE, AppHelper.getStringById(R.string.ERR_INTERNET_DISCONNECTED), null);
            return;
        }
        GetSuccessInvoicedCoroutine task = new GetSuccessInvoicedCoroutine(false, result);
        // The fetch runs on the IO dispatcher in GlobalScope, so it is not tied to the fragment's
        // lifecycle, and onSuccess returns before the fetch finishes.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> task.invoke(continuation));
    }
}
