/*
 * Sends every locally stored discount to the LAN device at ip. All rows are loaded from three DAOs
 * (bargain price, buy gift and service discounts), each row is turned into a CommonDiscountProxy,
 * and the combined list is posted as JSON inside a ServiceDiscountBean. The job takes no input
 * data. It succeeds without sending when isIpOffline() is true. An unsuccessful response or any
 * exception, including a database error, calls postOfflineDevices(ip) and retries.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import com.dramelio.recopos.mvvm.model.lan.ptop.ServiceDiscountBean;

import kotlin.coroutines.Continuation;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * 上传优惠活动数据到局域网
 */
public final class UploadDiscountDataToLanWork extends BaseCoroutineWorker {

    public UploadDiscountDataToLanWork(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
        // 1. 检查离线设备
        if (isIpOffline()) {
            return ListenableWorker.Result.success();
        }
        try {
            // Proxies are appended in a fixed order: bargain price first, then buy gift, then
            // service discounts. Empty tables add nothing, so an empty list can still be sent.
            List<CommonDiscountProxy> list = new ArrayList<>();

            List<BargainPriceDiscountDto> price = BaseDao.getDaoSession().getBargainPriceDiscountDtoDao().loadAll();
            // collectionSizeOrDefault(price, 10) returns the list's size because the list is a
            // Collection, so the buffer is sized exactly. The 10 would apply only to an iterable
            // that is not a collection.
            Collection<CommonDiscountProxy> priceProxies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(price, 10));
            for (BargainPriceDiscountDto dto : price) {
                priceProxies.add(dto.commonProxy());
            }
            list.addAll(priceProxies);

            List<BuyGiftDiscountDto> buyGift = BaseDao.getDaoSession().getBuyGiftDiscountDtoDao().loadAll();
            Collection<CommonDiscountProxy> buyGiftProxies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(buyGift, 10));
            for (BuyGiftDiscountDto dto : buyGift) {
                buyGiftProxies.add(dto.commonProxy());
            }
            list.addAll(buyGiftProxies);

            List<DiscountFromServicesDto> servicesDto = BaseDao.getDaoSession().getDiscountFromServicesDtoDao().loadAll();
            Collection<CommonDiscountProxy> servicesProxies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(servicesDto, 10));
            for (DiscountFromServicesDto dto : servicesDto) {
                servicesProxies.add(dto.commonProxy());
            }
            list.addAll(servicesProxies);


            Result result;
            // 2. 发送网络请求
            if (lanApi.uploadServiceDiscount(ip, JsonUtil.toJson(new ServiceDiscountBean(list))).execute().isSuccessful()) {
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
