/*
 * Background job that forwards a stored print task to a LAN peer at the inherited ip. The task id
 * comes from input key "print_task". The payload is the second element of the pair in
 * HistoryBuffers.forwardStack whose first element matches that id, so the pair must be stored
 * before the work runs. The payload is sent with lanApi.dispatchPrintTask, and the HTTP status and
 * the body's isSuccess or isServerError flags pick success or retryOrFail.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import java.util.Map;

import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.report.settlement.HistoryBuffers;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import retrofit2.Response;

public final class DispatchPrintTaskToLanWork extends BaseCoroutineWorker {
    public static final int stable = 0;

    public DispatchPrintTaskToLanWork(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public Object doWork(Continuation<? super Result> $completion) {
        // Only a true result from shouldSkipDispatch() leads to a send; false returns success at
        // once, with no request and no retry.
        if (shouldSkipDispatch()) {
            try {
                String captureList = getInputData().getString("print_task");

                // A null, empty or whitespace-only id fails permanently, because without an id no
                // payload can be looked up.
                if (captureList == null || StringsKt.isBlank(captureList)) {
                    Result fail = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(fail, "failure()");
                    return fail;
                }

                // Lookup is by exact id. If no pair matches, entry is null and the blank check
                // below fails the work instead of sending an empty body.
                Pair<String, String> entry = HistoryBuffers.forwardStack.find(new TaskIdMatcher(captureList));
                String value = entry != null ? entry.getSecond() : null;
                
                if (value == null || StringsKt.isBlank(value)) {
                    Result fail = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(fail, "failure()");
                    return fail;
                }
                
                // Blocking Retrofit call; the response is fully received before it is checked
                // below.
                Response<Bean<Map<String, String>>> targetPrintTask = lanApi.dispatchPrintTask(ip, value).execute();
                targetPrintTask.isSuccessful();
                
                // A body flagged isServerError means the peer was reached, so the work retries
                // without postOfflineDevices. A non-2xx status, or a 2xx body with neither flag,
                // is treated as the device being offline.
                if (targetPrintTask.isSuccessful() && ExtUtilKt.isSuccess(targetPrintTask.body())) {
                    Result success = Result.success();
                    Intrinsics.checkNotNullExpressionValue(success, "{\n                    Re…ccess()\n                }");
                    return success;
                } else if (targetPrintTask.isSuccessful() && ExtUtilKt.isServerError(targetPrintTask.body())) {
                    return retryOrFail(3);
                } else {
                    postOfflineDevices(ip);
                    return retryOrFail(3);
                }
            } catch (Exception err) {
                err.printStackTrace();
                err.getMessage();
                postOfflineDevices(ip);
                return retryOrFail(3);
            }
        } else {
            Result success = Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "success()");
            return success;
        }
    }

    /**
     * Matches the stored pair whose first element equals the id from input data;
     * Intrinsics.areEqual tolerates nulls on either side.
     */
    static final class TaskIdMatcher extends Lambda<Boolean> implements Function1<Pair<String, String>, Boolean> {
        private final String printTaskId;

        public TaskIdMatcher(String printTaskId) {
            super(1);
            this.printTaskId = printTaskId;
        }

        public Boolean invoke(Pair<String, String> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return Intrinsics.areEqual(it.getFirst(), this.printTaskId);
        }
    }
}
