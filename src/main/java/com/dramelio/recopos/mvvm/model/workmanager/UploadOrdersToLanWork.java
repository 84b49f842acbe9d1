/*
 * Pushes one order to the LAN device at ip, and only when the shop is master. The id from
 * "order_ids" is looked up in the order table, with a fallback to the cold order table converted
 * by PosHelper.toOrderDto. The order is then wrapped with PosHelper.wrapBean and posted as JSON.
 * Unlike the other uploads, this one inspects the response body: success needs both an HTTP
 * success and ExtUtilKt.isSuccess on the Bean.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import java.util.Map;
import android.content.Context;
import android.os.Handler;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.bean.Bean;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * 上传单个订单到局域网（仅在主机模式下启用）。
 */
public final class UploadOrdersToLanWork extends BaseCoroutineWorker {

    public UploadOrdersToLanWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // 仅在主机模式下执行
        if (isIpOffline() || !SessionState.getShop().isMaster()) {
            // A non-master shop or an offline ip ends as success, so WorkManager drops the work
            // instead of rescheduling it.
            return ListenableWorker.Result.success();
        }
        try {
            // 1. 从 InputData 获取订单 id
            String orderId = getInputData().getString("order_ids");
            if (AppUtils.isEmptyValue(orderId)) {
                return ListenableWorker.Result.failure();
            }
            // Despite the key name, the input is used as a single order id, not as a JSON list.
            OrderDto order = BaseDao.getDaoSession().getOrderDtoDao().load(orderId);
            Handler mainHandler = ExtUtilKt.mainHandler;
            // 2. 当前订单表中不存在时从冷数据表中查找
            if (AppUtils.isEmptyValue(order)) {
                ColdOrderDto orderDto = BaseDao.getDaoSession().getColdOrderDtoDao().load(orderId);
                order = PosHelper.toOrderDto(orderDto);
            }
            if (AppUtils.isEmptyValue(order)) {
                // An id found in neither table ends as success, not failure, so the work stops
                // without sending.
                return ListenableWorker.Result.success();
            }
            Result result;

            // 3. 发送网络请求
            Response<Bean<Map<String, String>>> response = lanApi
                    .uploadOrderToLanSync(ip, JsonUtil.toJson(PosHelper.wrapBean(order)))
                    .execute();

            // 4. 处理 HTTP 层面的成功与否
            if (response.isSuccessful()) {
                Bean<Map<String, String>> bean = response.body();
                if (ExtUtilKt.isSuccess(bean)) {
                    result = ListenableWorker.Result.success();
                } else if (ExtUtilKt.isServerError((Bean<?>) bean)) {
                    result = ListenableWorker.Result.retry();
                } else {
                    String ip = this.ip;
                    postOfflineDevices(ip);
                    result = ListenableWorker.Result.retry();
                }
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
