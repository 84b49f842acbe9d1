/*
 * Sends sell-out details and material stock data to the LAN device at ip. All rows are loaded from
 * four DAOs, packed into one SellOutBean and posted with lanApi.uploadSellOutToLan. The work
 * succeeds without sending when isIpOffline() is true. An unsuccessful response or an exception
 * during the request calls postOfflineDevices(ip) and retries.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoSession;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDto;
import com.dramelio.recopos.mvvm.model.lan.ptop.SellOutBean;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * 上传沽清及物料数据到局域网
 */
public final class UploadSelloutToLanWork extends BaseCoroutineWorker {

    public UploadSelloutToLanWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // 1. 检查离线设备
        if (isIpOffline()) {
            return ListenableWorker.Result.success();
        }

        // 2. 从 DAO 层获取数据并组装
        DaoSession daoSession = BaseDao.getDaoSession();

        // These loads run before the try, so an exception from the database is not caught here. It
        // neither calls postOfflineDevices(ip) nor returns retry.
        List<SelloutDetailDto> details = daoSession.getSelloutDetailDtoDao().loadAll();
        List<MaterialDto> materials = daoSession.getMaterialDtoDao().loadAll();
        List<WaitRawInventoryMaterialDto> waitRaws = daoSession.getWaitRawInventoryMaterialDtoDao().loadAll();
        List<WaitRawInventoryOptionMaterialDto> waitOptions = daoSession.getWaitRawInventoryOptionMaterialDtoDao()
                .loadAll();

        // The bean takes the four lists in this order: details, materials, wait raw materials,
        // wait option materials.
        SellOutBean data = new SellOutBean(
                details,
                materials,
                waitRaws,
                waitOptions
        );

        try {
            // 3. 发送网络请求
            Result result;
            // A retry runs doWork again, so the data is reloaded and the latest state is sent.
            if (lanApi.uploadSellOutToLan(ip, data).execute().isSuccessful()) {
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
