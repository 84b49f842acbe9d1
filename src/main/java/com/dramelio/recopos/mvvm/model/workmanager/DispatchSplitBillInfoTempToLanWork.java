/*
 * Background job that sends one temporary split-bill record to a LAN peer at the inherited ip.
 * Unlike the buffer-based dispatch workers, it loads the record at run time by the uuid in input
 * key "SplitBillInfoTemp" through SplitBillHelper. It wraps the record with PosHelper.wrapBean,
 * serializes it with toJson2 and posts it via lanApi.dispatchSplitBillInfoTemp. The record must
 * still exist when the work runs; otherwise the work fails without retrying.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import java.util.Map;

import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;
import app.vip.model.SplitBillHelper;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Response;

public final class DispatchSplitBillInfoTempToLanWork extends BaseCoroutineWorker {
    public static final int stable = 0;

    public DispatchSplitBillInfoTempToLanWork(Context context, WorkerParameters params) {
        super(context, params);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(params, "params");
    }

    @Override
    public Object doWork(Continuation<? super Result> $completion) {
        // Sending happens only when shouldSkipDispatch() is true; otherwise the work reports
        // success and sends nothing.
        if (shouldSkipDispatch()) {
            try {
                String splitBillInfoTempUuid = getInputData().getString("SplitBillInfoTemp");
                // A null or blank uuid cannot identify a record, so the work ends with failure()
                // and WorkManager does not retry it.
                if (splitBillInfoTempUuid == null || StringsKt.isBlank(splitBillInfoTempUuid)) {
                    Result fail = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(fail, "failure()");
                    return fail;
                }

                SplitBillHelper splitBillHelper = SplitBillHelper.INSTANCE;
                // The record is read when the work runs, not when it was queued, so the payload
                // reflects any edits made in between. A null result fails the work.
                SplitBillInfoTempDto it = splitBillHelper.findSplitBillInfoTemp(splitBillInfoTempUuid);
                
                if (it == null) {
                    Result fail = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(fail, "failure()");
                    return fail;
                }
                
                // Serialized right before sending; the JSON is the wrapped bean, not the bare dto.
                String json = ExtUtilKt.toJson2(PosHelper.wrapBean(it));
                Response<Bean<Map<String, String>>> targetDispatchSplitBillInfoTemp = lanApi.dispatchSplitBillInfoTemp(ip, json).execute();
                
                targetDispatchSplitBillInfoTemp.isSuccessful();
                
                // A 2xx with an isSuccess body completes the work. A 2xx flagged isServerError
                // retries without touching offline state. Any other response, for example a 404,
                // first reports ip via postOfflineDevices, then retries.
                if (targetDispatchSplitBillInfoTemp.isSuccessful() && ExtUtilKt.isSuccess(targetDispatchSplitBillInfoTemp.body())) {
                    Result success = Result.success();
                    Intrinsics.checkNotNullExpressionValue(success, "{\n                    Re\u2026ccess()\n                }");
                    return success;
                } else if (targetDispatchSplitBillInfoTemp.isSuccessful() && ExtUtilKt.isServerError(targetDispatchSplitBillInfoTemp.body())) {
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

}
