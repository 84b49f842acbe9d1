/*
 * Sends a snapshot to the device at ip: every shop table, every table merge and merge mapping, and
 * the orders OrderQuery links to those tables. doWork loads all ShopTableDto rows, builds the
 * payload with buildShopTableResult, serializes it to JSON and sends it synchronously. A
 * non-successful response or any exception reports the ip through postOfflineDevices and asks
 * WorkManager to retry. When isIpOffline() is true, the work ends as success and nothing is sent.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;

import app.vip.model.OrderQuery;
import app.util.JsonUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UploadShopTableMsgToLanWorkToLanWork extends BaseCoroutineWorker {
    public UploadShopTableMsgToLanWorkToLanWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        // Returning success rather than retry means WorkManager will not reschedule this job for
        // that device.
        if (this.isIpOffline()) {
            Result success = Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "success()");
            return success;
        } else {
            try {
                LanRequsetApi lanApi = BaseCoroutineWorker.lanApi;
                String deviceIp = this.ip;
                // A null ip throws here, and the catch block turns that into a retry, just like a
                // network error.
                Intrinsics.checkNotNull(deviceIp);
                Result result;
                // execute() makes the HTTP call synchronously on the worker thread, and
                // isSuccessful() is true only for a 2xx status. Any other status goes to the retry
                // branch.
                if (lanApi.uploadShopTableMsg(deviceIp, JsonUtil.toJson(this.buildShopTableResult(BaseDao.getDaoSession().getShopTableDtoDao().loadAll()))).execute().isSuccessful()) {
                    result = Result.success();
                    Intrinsics.checkNotNullExpressionValue(result, "{\n                    Re…ccess()\n                }");
                } else {
                    this.postOfflineDevices(this.ip);
                    result = Result.retry();
                    Intrinsics.checkNotNullExpressionValue(result, "{\n                    sh…retry()\n                }");
                }
                return result;
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
                this.postOfflineDevices(this.ip);
                Result result = Result.retry();
                Intrinsics.checkNotNullExpressionValue(result, "retry()");
                return result;
            }
        }
    }

    /**
     * The merge tables and mappings are always loaded in full, whatever list is passed in; only
     * the orders are narrowed to the given tables. The null checks run after every load, so a null
     * merge list throws before ShopTableResult is built.
     */
    public final ShopTableResult buildShopTableResult(List<ShopTableDto> shopTableDtoList) {
        List<ShopTableMergeDto> shopTableMergeDtoList = BaseDao.getDaoSession().getShopTableMergeDtoDao().loadAll();
        List<ShopTableMergeMapper> shopTableMergeMapperList = BaseDao.getDaoSession().getShopTableMergeMapperDao().loadAll();
        List<OrderDto> orderList = OrderQuery.findOrdersByTables(shopTableDtoList);
        Intrinsics.checkNotNullExpressionValue(shopTableMergeDtoList, "shopTableMergeDtoList");
        Intrinsics.checkNotNullExpressionValue(shopTableMergeMapperList, "shopTableMergeMapperList");
        return new ShopTableResult(shopTableDtoList, shopTableMergeDtoList, shopTableMergeMapperList, orderList);
    }
}
