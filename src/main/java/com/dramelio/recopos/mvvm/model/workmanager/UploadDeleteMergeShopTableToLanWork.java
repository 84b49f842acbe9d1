/*
 * Tells the LAN device at ip to delete a table merge. The "merge_tabs" input holds a JSON
 * DeleteMergeTableBean, which is parsed and sent with lanApi.deleteMergeShopTable. The work ends
 * as success without sending when isIpOffline() is true. An unsuccessful response or an exception
 * calls postOfflineDevices(ip) and asks WorkManager to retry.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;
import android.os.Handler;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.check.util.AppUtils;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteMergeTableBean;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.coroutines.Continuation;

/**
 * 上传删除合并桌台
 */
public final class UploadDeleteMergeShopTableToLanWork extends BaseCoroutineWorker {

    public UploadDeleteMergeShopTableToLanWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // 1. 检查离线设备
        if (isIpOffline()) {
            return ListenableWorker.Result.success();
        }
        try {
            // 2. 从 InputData 获取合并桌台数据
            String inputStream = getInputData().getString("merge_tabs");
            // Missing or empty input fails outright, because a retry would read the same input
            // data.
            if (AppUtils.isEmptyValue(inputStream)) {
                return ListenableWorker.Result.failure();
            }

            // 3. 反序列化 DeleteMergeTableBean
            DeleteMergeTableBean deleteMergeTableBean = JsonUtil.fromJson(inputStream, DeleteMergeTableBean.class);

            // 4. 验证数据
            Handler mainHandler = ExtUtilKt.mainHandler;
            // The parsed bean is checked separately, so text that parses to an empty value also
            // fails.
            if (AppUtils.isEmptyValue(deleteMergeTableBean)) {
                return ListenableWorker.Result.failure();
            }

            // 5. 发送网络请求
            ListenableWorker.Result result;
            if (lanApi.deleteMergeShopTable(ip, deleteMergeTableBean).execute().isSuccessful()) {
                result = ListenableWorker.Result.success();
            } else {
                String ip = this.ip;
                postOfflineDevices(ip);
                // A failed response here always returns retry. WorkManager keeps rescheduling
                // under its backoff policy until success or failure is returned.
                result = ListenableWorker.Result.retry();
            }

            // 直接返回 Worker 创建的 Result
            return result;
        } catch (final Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
            // An exception from parsing also lands here and retries, unlike the empty-input checks
            // above, which fail.
            postOfflineDevices(ip);
            return ListenableWorker.Result.retry();
        }
    }
}
