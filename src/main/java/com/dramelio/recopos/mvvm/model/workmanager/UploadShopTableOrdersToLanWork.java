/*
 * Sends the full records of selected orders to the device at ip. The order IDs arrive as a JSON
 * array string under the input key "order_ids" and are parsed with OrderIdListTypeToken. Each ID
 * is looked up first in the regular order store, then in cold data. The orders found are wrapped
 * in a ShopTableOrderBean and posted synchronously, and IDs found nowhere are skipped. Missing
 * input or no orders found ends as success and an empty parsed list as failure. A failed response
 * or an exception logs a warning, reports the ip through postOfflineDevices and retries.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.model.lan.ptop.ShopTableOrderBean;

import app.report.settlement.AppLogger;
import app.check.util.AppUtils;
import app.util.JsonUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UploadShopTableOrdersToLanWork extends BaseCoroutineWorker {
    public UploadShopTableOrdersToLanWork(@NonNull Context context,
                                          @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        // The warning records the ip before finishing as success, so a removed device leaves a
        // trace in the log but is not retried.
        if (this.isIpOffline()) {
            AppLogger.logWarning("UploadShopTableOrdersToLanWork:" + "当前设备已移除:" + ip);
            Result success = Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "success()");
            return success;
        } else {
            try {

                // 清除会话缓存，确保从数据库读取最新订单
                BaseDao.getDaoSession().getOrderDtoDao().detachAll();
                // Cold orders are detached too, because the lookup loop falls back to cold data
                // when the main store has no match.
                BaseDao.getDaoSession().getColdOrderDtoDao().detachAll();

				// When AppUtils.isEmptyValue reports the input string empty, there is nothing to
				// send and the job succeeds instead of failing.
				String orderIdsJson = this.getInputData().getString("order_ids");
				if (AppUtils.isEmptyValue(orderIdsJson)){
				    Result result = Result.success();
				    Intrinsics.checkNotNullExpressionValue(result, "success()");
				    return result;
				}

                Type idListType = new OrderIdListTypeToken().getType();
                List ids = JsonUtil.gson.fromJson(orderIdsJson, idListType);
                // If the parsed list is reported empty, the work ends as failure. Unlike retry,
                // failure is final, and WorkManager will not run this request again.
                if (AppUtils.isEmptyValue(ids)){
                    Result result = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(result, "failure()");
                    return result;
                }

                List orders = new ArrayList();
                Intrinsics.checkNotNullExpressionValue(ids, "ids");
                Iterator id = ((Iterable) ids).iterator();

                while (id.hasNext()) {
                    String orderId = (String) id.next();
                    // For example, with ids ["A","B"], where A is in the main store and B only in
                    // cold data, orders ends up holding both in input order. An ID found in
                    // neither store is dropped without any log entry.
                    OrderDto orderDto = GreenDaoUtil.queryOrderById(orderId);
                    // 查不到时从冷数据中查询
                    if (AppUtils.isEmptyValue(orderDto)) {
                        orderDto = GreenDaoUtil.queryOrderByIdFromColdData(orderId);
                    }
                    if (AppUtils.isNotEmpty(orderDto)){
                        Intrinsics.checkNotNullExpressionValue(orderDto, "orderDto");
                        orders.add(orderDto);
                    }

                }

                // If no ID resolves, the job still counts as success, so unknown or deleted IDs do
                // not keep it retrying.
                if (AppUtils.isEmptyValue(orders)) {
                    Result result = Result.success();
                    Intrinsics.checkNotNullExpressionValue(result, "success()");
                    return result;
                } else {
                    orders.size();

                    LanRequsetApi lanApi = BaseCoroutineWorker.lanApi;
                    String deviceIp = this.ip;
                    Intrinsics.checkNotNull(deviceIp);
                    // The orders are wrapped in ShopTableOrderBean, not sent as a bare array, so
                    // the receiving endpoint gets one object.
                    String ordersJson = JsonUtil.toJson(new ShopTableOrderBean(orders));
                    Intrinsics.checkNotNullExpressionValue(ordersJson, "toJson(\n                …                        )");

                    Result result;
                    // The call blocks until the device answers, and only a 2xx status counts as
                    // success.
                    if (lanApi.uploadShopTableOrder(deviceIp, ordersJson).execute().isSuccessful()) {
                        result = Result.success();
                        Intrinsics.checkNotNullExpressionValue(result, "{\n                    Re…ccess()\n                }");
                    } else {
                        // The ip is logged before it is reported offline, so failed uploads show
                        // up in the log with their target.
                        AppLogger.logWarning("UploadShopTableOrdersToLanWork:" + "失败:" + ip);
                        postOfflineDevices(this.ip);
                        result = Result.retry();
                        Intrinsics.checkNotNullExpressionValue(result, "{\n                    Po…retry()\n                }");
                    }

                    return result;
                }
            } catch (Exception e) {
                // The exception message goes into the warning together with the ip. After that
                // this path behaves like a non-successful response.
                e.printStackTrace();
                String errorInfo = e.getMessage();
                AppLogger.logWarning("UploadShopTableOrdersToLanWork:" + "失败:" + ip + " " + errorInfo);
                this.postOfflineDevices(this.ip);
                Result result = Result.retry();
                Intrinsics.checkNotNullExpressionValue(result, "retry()");
                return result;
            }
        }
    }

}
