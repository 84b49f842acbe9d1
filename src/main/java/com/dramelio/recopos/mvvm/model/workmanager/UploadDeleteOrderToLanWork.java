/*
 * Sends a set of deleted order ids to the LAN device at ip. The "order_ids" input is a JSON string
 * array, decoded with DeleteOrderIdListTypeToken and wrapped in a DeleteOrderBean for
 * lanApi.uploadDeleteOrder. The work succeeds without sending when isIpOffline() is true and fails
 * on empty input. It retries after postOfflineDevices(ip) on an unsuccessful response or an
 * exception.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.check.util.AppUtils;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteOrderBean;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * 上传删除的订单
 */
public final class UploadDeleteOrderToLanWork extends BaseCoroutineWorker {

    public UploadDeleteOrderToLanWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // 1. 检查离线设备
        if (isIpOffline()) {
            return ListenableWorker.Result.success();
        }
        try {
            // 2. 从 InputData 获取订单 id
            String orderId = getInputData().getString("order_ids");
            if (AppUtils.isEmptyValue(orderId)) {
                return ListenableWorker.Result.failure();
            }
            // A string such as ["a1","b2"] becomes a two-element list. A parse exception reaches
            // the catch and retries instead of failing.
            List<String> orderIds = JsonUtil.gson.fromJson(orderId, new DeleteOrderIdListTypeToken().getType());
            if (AppUtils.isEmptyValue(orderIds)) {
                return ListenableWorker.Result.failure();
            }
            Result result;
            // 3. 发送网络请求
            if (lanApi.uploadDeleteOrder(ip, new DeleteOrderBean(orderIds)).execute().isSuccessful()) {
                result = ListenableWorker.Result.success();
            } else {
                String ip = this.ip;
                postOfflineDevices(ip);
                result = ListenableWorker.Result.retry();
            }
            // 直接返回 Worker 创建的 Result
            return result;
        } catch (final Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
            postOfflineDevices(ip);
            return ListenableWorker.Result.retry();
        }
    }
}
