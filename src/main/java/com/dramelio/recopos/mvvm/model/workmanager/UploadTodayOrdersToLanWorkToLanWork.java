/*
 * Sends every order from the last five days to the device at ip as a single JSON array, taken from
 * both the main order store and cold data. The main-store result is used as the base list, or an
 * empty list when it is null, and cold orders are appended to it. An empty combined list ends as
 * success without a request. An offline ip also ends as success. A failed response or any
 * exception reports the ip through postOfflineDevices and retries.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;

import app.check.util.AppUtils;
import app.util.DateUtils;
import app.util.JsonUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class UploadTodayOrdersToLanWorkToLanWork extends BaseCoroutineWorker {
    public UploadTodayOrdersToLanWorkToLanWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        if (this.isIpOffline()) {
            Result success = Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "success()");
            return success;
        } else {
            try {
                List todayOrderList;
                // The window runs from DateUtils.addDays(now, -5) to now. Each query takes its
                // own now, so the two windows can differ by a few milliseconds.
                todayOrderList = GreenDaoUtil.queryOrder(DateUtils.addDays(new Date(), -5).getTime(), new Date().getTime());
                // A null result is replaced with an empty ArrayList, so cold orders can be
                // appended and isEmpty() can be called safely below.
                if (todayOrderList == null) {
                    todayOrderList = new ArrayList<OrderDto>();
                }
                // Cold orders come from the same five-day window and are appended after the
                // main-store orders, with no de-duplication between the two sources.
                List<OrderDto> coldOrderList = GreenDaoUtil.queryOrderFromColdData(DateUtils.addDays(new Date(), -5).getTime(), new Date().getTime());
                if (AppUtils.isNotEmpty(coldOrderList)) {
                    Intrinsics.checkNotNullExpressionValue(coldOrderList, "queryOrderFromColdData");
                    todayOrderList.addAll(coldOrderList);
                }
                // Nothing in the window means nothing to send. Success is returned so the job is
                // not retried.
                if (todayOrderList.isEmpty()) {
                    Result result = Result.success();
                    Intrinsics.checkNotNullExpressionValue(result, "success()");
                    return result;
                } else {
                    LanRequsetApi lanApi = BaseCoroutineWorker.lanApi;
                    String deviceIp = this.ip;
                    Intrinsics.checkNotNull(deviceIp);
                    // The list is serialized as a bare JSON array, with no wrapper bean, in the
                    // order built above.
                    String ordersJson = JsonUtil.toJson(todayOrderList);
                    Result uploadResult;
                    // The call is synchronous, and only a 2xx status counts as success.
                    if (lanApi.uploadTodayOrders(deviceIp, ordersJson).execute().isSuccessful()) {
                        uploadResult = Result.success();
                        Intrinsics.checkNotNullExpressionValue(uploadResult, "{\n                    Re…ccess()\n                }");
                    } else {
                        // The ip is reported before retrying, so a non-2xx answer is handled like
                        // an unreachable device.
                        postOfflineDevices(this.ip);
                        uploadResult = Result.retry();
                        Intrinsics.checkNotNullExpressionValue(uploadResult, "{\n                    sh…retry()\n                }");
                    }
                    return uploadResult;
                }
            } catch (Exception e) {
                // Exceptions from either query, serialization or the network all end in the same
                // retry.
                e.printStackTrace();
                e.getMessage();
                this.postOfflineDevices(this.ip);
                Result retryResult = Result.retry();
                Intrinsics.checkNotNullExpressionValue(retryResult, "retry()");
                return retryResult;
            }
        }
    }
}
