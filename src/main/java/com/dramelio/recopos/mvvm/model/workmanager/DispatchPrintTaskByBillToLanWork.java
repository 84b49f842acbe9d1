/*
 * Background job that sends one bill's print task to a LAN peer at the inherited ip. It reads a
 * task id from input key "print_task_by_bill", finds the matching (id, payload) pair in
 * HistoryBuffers.backStack with TaskIdMatcher, and posts that payload through
 * lanApi.dispatchPrintTaskByBill. The pair must already be in backStack when the work runs. A
 * missing id, a missing pair or a blank payload fails the work, while network and server trouble
 * is handed to retryOrFail.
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

public final class DispatchPrintTaskByBillToLanWork extends BaseCoroutineWorker {
    public static final int stable = 0;

    public DispatchPrintTaskByBillToLanWork(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public Object doWork(Continuation<? super Result> $completion) {
        // Sending happens only when shouldSkipDispatch() returns true; the other branch at the
        // bottom reports success without sending, so WorkManager will not run it again.
        if (shouldSkipDispatch()) {
            try {
                String captureList = getInputData().getString("print_task_by_bill");

                // isBlank also rejects whitespace-only ids such as "  "; failure() ends the work
                // for good, so bad input is never retried.
                if (captureList == null || StringsKt.isBlank(captureList)) {
                    Result fail = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(fail, "failure()");
                    return fail;
                }

                Pair<String, String> historyEntry = HistoryBuffers.backStack.find(new TaskIdMatcher(captureList));
                String historyValue = historyEntry != null ? historyEntry.getSecond() : null;
                
                if (historyValue == null || StringsKt.isBlank(historyValue)) {
                    Result fail = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(fail, "failure()");
                    return fail;
                } else {
                    // execute() is Retrofit's blocking call, so the request completes on the
                    // worker's thread before any result is chosen.
                    Response<Bean<Map<String, String>>> targetPrintTaskByBill = lanApi.dispatchPrintTaskByBill(ip, historyValue).execute();
                    targetPrintTaskByBill.isSuccessful();
                    
                    // Three outcomes: a 2xx whose body passes isSuccess completes the work; a 2xx
                    // whose body isServerError retries without reporting the device; anything
                    // else, such as an HTTP 500 or a 2xx body that is neither, reports ip through
                    // postOfflineDevices first.
                    if (targetPrintTaskByBill.isSuccessful() && ExtUtilKt.isSuccess(targetPrintTaskByBill.body())) {
                        Result success = Result.success();
                        Intrinsics.checkNotNullExpressionValue(success, "{\n                    Re…ccess()\n                }");
                        return success;
                    } else if (targetPrintTaskByBill.isSuccessful() && ExtUtilKt.isServerError(targetPrintTaskByBill.body())) {
                        return retryOrFail(3);
                    } else {
                        postOfflineDevices(ip);
                        return retryOrFail(3);
                    }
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
     * Predicate for find: accepts a (task id, payload) pair whose first element equals the given
     * id, compared with null-safe equality.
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
