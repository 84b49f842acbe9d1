/*
 * Background job that sends a product-transfer bill to a LAN peer at the inherited ip. It takes
 * the task id from input key "work_parameters_transfer_product_bill" and looks up the matching
 * (id, payload) pair in HistoryBuffers.forwardStack. Then it posts the payload with
 * lanApi.dispatchTransferProductBill. The pair must be present before the work runs. The response
 * status and body flags choose between success and retryOrFail, and unreachable peers are also
 * reported through postOfflineDevices.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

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

public final class DispatchTransferProductBillToLanWork extends BaseCoroutineWorker {
    public static final int stable = 0;

    public DispatchTransferProductBillToLanWork(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public Object doWork(Continuation<? super Result> $completion) {
        // A false result from shouldSkipDispatch() skips the send and still returns success, so
        // the request is dropped for good.
        if (shouldSkipDispatch()) {
            try {
                String taskId = getInputData().getString("work_parameters_transfer_product_bill");
                // Blank or absent ids fail permanently; an id of "   " counts as blank.
                if (taskId == null || StringsKt.isBlank(taskId)) {
                    Result fail = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(fail, "failure()");
                    return fail;
                }

                // Exact-id match against forwardStack; a null entry leaves entryValue null, and
                // the check below turns that into failure.
                Pair<String, String> entry = HistoryBuffers.forwardStack.find(new TaskIdMatcher(taskId));
            
                String entryValue = entry != null ? entry.getSecond() : null;
                if (entryValue == null || StringsKt.isBlank(entryValue)) {
                    Result fail = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(fail, "failure()");
                    return fail;
                } else {
                    // The response is raw-typed here, so the body is cast to Bean before the
                    // helper checks; execute() blocks until the reply arrives.
                    Response body = lanApi.dispatchTransferProductBill(ip, entryValue).execute();
                    body.isSuccessful();
                    
                    // Only a 2xx with an isSuccess body succeeds. A 2xx flagged isServerError
                    // retries without the offline report. A non-2xx status, or a body with neither
                    // flag, reports ip offline and then retries.
                    if (body.isSuccessful() && ExtUtilKt.isSuccess((Bean) body.body())) {
                        Result success = Result.success();
                        Intrinsics.checkNotNullExpressionValue(success, "{\n                    Re…ccess()\n                }");
                        return success;
                    } else if (body.isSuccessful() && ExtUtilKt.isServerError((Bean) body.body())) {
                        return retryOrFail(3);
                    } else {
                        postOfflineDevices(ip);
                        return retryOrFail(3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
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
     * Predicate for find that accepts the pair whose first element equals the given task id, using
     * null-safe equality.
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
