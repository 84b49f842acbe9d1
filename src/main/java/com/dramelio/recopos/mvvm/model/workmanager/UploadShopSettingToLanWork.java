/*
 * Sends the shop settings returned by SessionState.getShop() to the LAN device at ip through
 * lanApi.uploadShopSetting. It takes no input data and succeeds without sending when isIpOffline()
 * is true.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.business.SessionState;

import kotlin.coroutines.Continuation;

/**
 * 上传店铺设置到局域网
 */
public final class UploadShopSettingToLanWork extends BaseCoroutineWorker {

    public UploadShopSettingToLanWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // 1. 检查离线设备
        if (isIpOffline()) {
            return ListenableWorker.Result.success();
        }
        try {
            Result result;
            // 2. 发送网络请求
            if (lanApi.uploadShopSetting(ip, SessionState.getShop()).execute().isSuccessful()) {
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
