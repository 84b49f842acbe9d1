/*
 * Sends a food delivery reminder print payload to the LAN device at "ip". The input key
 * "food_deliver_reminder_print" holds an id, which is looked up in HistoryBuffers.forwardStack
 * through FoodDeliverReminderPrintIdMatcher, and the pair's second element is posted through
 * lanApi. A blank id or a missing payload fails for good, and a server-error reply retries. Any
 * other failed reply or exception reports the device with postOfflineDevices and then retries, all
 * with the limit of 3 passed to retryOrFail.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.report.settlement.HistoryBuffers;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Response;

public final class DispatchFoodDeliverReminderPrintToLanWork extends BaseCoroutineWorker {
    public static final int NO_FLAG = 0;

    public DispatchFoodDeliverReminderPrintToLanWork(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        String failureMessage = "failure()";
        String successMessage = "success()";
        // When shouldSkipDispatch returns false, the job ends in success and sends nothing.
        if (!shouldSkipDispatch()) {
            ListenableWorker.Result success = ListenableWorker.Result.success();
            Intrinsics.checkNotNullExpressionValue(success, successMessage);
            return success;
        }
        try {
            // This value is an id, not the payload; the payload comes from the forward buffer
            // below.
            String string = getInputData().getString("food_deliver_reminder_print");
            boolean blank = true;
            if (string != null) {
                if (!StringsKt.isBlank(string)) {
                    blank = false;
                }
            }
            // Null or whitespace-only ids fail with no retry.
            if (blank) {
                ListenableWorker.Result failure = ListenableWorker.Result.failure();
                Intrinsics.checkNotNullExpressionValue(failure, failureMessage);
                return failure;
            }
            HistoryBuffers instance = HistoryBuffers.INSTANCE;
            // This job searches forwardStack, while the commodity info job searches recentStack.
            Pair pair = HistoryBuffers.forwardStack.find(new FoodDeliverReminderPrintIdMatcher(string));
            // Null when no entry matches, which leads to the failure below.
            String second = pair != null ? (String)pair.getSecond() : null;
            blank = true;
            if (second != null) {
                if (!StringsKt.isBlank(second)) {
                    blank = false;
                }
            }
            // A missing or blank payload also fails without retry.
            if (blank) {
                ListenableWorker.Result emptyDataFailure = ListenableWorker.Result.failure();
                Intrinsics.checkNotNullExpressionValue(emptyDataFailure, failureMessage);
                return emptyDataFailure;
            }
            LanRequsetApi lanRequsetApi = lanApi;
            String targetIp = this.ip;
            // A null ip throws here and is caught below, which ends in the offline-and-retry path.
            Intrinsics.checkNotNull(targetIp);
            Response execute = lanRequsetApi.dispatchFoodDeliverReminderPrint(targetIp, second).execute();
            execute.isSuccessful();
            // Success needs a 2xx response and a body that ExtUtilKt.isSuccess accepts.
            if (execute.isSuccessful() && ExtUtilKt.isSuccess((Bean) execute.body())) {
                ListenableWorker.Result dispatched = ListenableWorker.Result.success();
                Intrinsics.checkNotNullExpressionValue(dispatched, "{\n                    Re\u2026ccess()\n                }");
                return dispatched;
            } else if (execute.isSuccessful() && ExtUtilKt.isServerError((Bean) execute.body())) {
                // A server error retries but does not post the device offline.
                return retryOrFail(3);
            } else {
                // Non-2xx replies, and 2xx bodies that are neither a success nor a server error,
                // report the device before retrying.
                postOfflineDevices(this.ip);
                return retryOrFail(3);
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
            // Exceptions, such as network failures thrown by execute, are handled like an
            // unreachable device.
            postOfflineDevices(this.ip);
            // With a limit of 3 the job runs at most four times: attempt counts 0 to 2 retry and
            // count 3 fails.
            return retryOrFail(3);
        }
    }
}
