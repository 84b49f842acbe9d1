/*
 * Sends a split bill deletion payload to the LAN device named by "ip"; the payload is carried
 * directly in the "DelSplitBillInfoTemp" input key. The string is wrapped with PosHelper.wrapBean
 * and serialised by ExtUtilKt.toJson2, then lanApi posts it synchronously. Blank input fails at
 * once, and success needs a 2xx reply with a success body. A server error retries, while other
 * replies and exceptions post the device offline and then retry, all with a limit of 3.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Response;

public final class DispatchDelSplitBillInfoTempToLanWork extends BaseCoroutineWorker {
    public static final int NO_FLAG = 0;

    public DispatchDelSplitBillInfoTempToLanWork(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        String successMessage = "success()";
        // When shouldSkipDispatch returns false, the job returns success without sending anything.
        if (!shouldSkipDispatch()) {
            ListenableWorker.Result success = ListenableWorker.Result.success();
            Intrinsics.checkNotNullExpressionValue(success, successMessage);
            return success;
        }
        try {
            // Unlike the commodity info job, this value is the payload itself, not an id to look
            // up in a buffer.
            String string = getInputData().getString("DelSplitBillInfoTemp");
            String failureMessage = "failure()";
            boolean blank = true;
            if (string != null) {
                if (!StringsKt.isBlank(string)) {
                    blank = false;
                }
            }
            // Null or whitespace-only input fails with no retry.
            if (blank) {
                ListenableWorker.Result failure = ListenableWorker.Result.failure();
                Intrinsics.checkNotNullExpressionValue(failure, failureMessage);
                return failure;
            }
            String wrappedJson = ExtUtilKt.toJson2(PosHelper.wrapBean(string));
            LanRequsetApi lanRequsetApi = lanApi;
            String targetIp = this.ip;
            // Throws if ip is null, and the catch below then treats that like an unreachable
            // device and retries.
            Intrinsics.checkNotNull(targetIp);
            Response execute = lanRequsetApi.dispatchDelSplitBillInfoTemp(targetIp, wrappedJson).execute();
            execute.isSuccessful();
            // A 2xx reply plus a body accepted by ExtUtilKt.isSuccess is the only success.
            if (execute.isSuccessful() && ExtUtilKt.isSuccess((Bean) execute.body())) {
                ListenableWorker.Result dispatched = ListenableWorker.Result.success();
                Intrinsics.checkNotNullExpressionValue(dispatched, "{\n                    Re\u2026ccess()\n                }");
                return dispatched;
            } else if (execute.isSuccessful() && ExtUtilKt.isServerError((Bean) execute.body())) {
                // A server error retries without marking the device offline.
                return retryOrFail(3);
            } else {
                postOfflineDevices(this.ip);
                return retryOrFail(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            // Exceptions from wrapping, serialising or the call all take the offline-and-retry
            // path.
            postOfflineDevices(this.ip);
            return retryOrFail(3);
        }
    }
}
