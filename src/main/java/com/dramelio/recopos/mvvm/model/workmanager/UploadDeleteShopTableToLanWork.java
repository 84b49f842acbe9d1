/*
 * Tells the LAN device at ip to delete tables. The raw "tab_ids" string goes unparsed into a
 * DeleteTableBean and is sent with lanApi.deleteShopTable. The work succeeds without sending when
 * isIpOffline() is true and fails on empty input. Otherwise it succeeds only on a successful
 * response, and it retries after postOfflineDevices(ip) on a failed response or an exception.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteTableBean;

import kotlin.coroutines.Continuation;

/**
 * 上传删除的桌台
 */
public final class UploadDeleteShopTableToLanWork extends BaseCoroutineWorker {

    public UploadDeleteShopTableToLanWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // 1. 检查离线设备
        if (isIpOffline()) {
            return ListenableWorker.Result.success();
        }
        try {
            // 2. 从 InputData 获取桌台 id
            String tabIds = getInputData().getString("tab_ids");
            // Only emptiness is checked here; the format of the id string is left to the receiving
            // device.
            if (AppUtils.isEmptyValue(tabIds)) {
                return ListenableWorker.Result.failure();
            }
            ListenableWorker.Result result;
            // 3. 发送网络请求
            if (lanApi.deleteShopTable(ip, new DeleteTableBean(tabIds)).execute().isSuccessful()) {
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
