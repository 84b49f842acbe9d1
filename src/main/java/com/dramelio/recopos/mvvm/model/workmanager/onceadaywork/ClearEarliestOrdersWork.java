/*
 * Deletes old orders from the greenDAO database in two bulk deletes: first cold orders older than
 * 90 days or whose id is null or empty, then scan orders older than 90 days. A failure in either
 * delete is printed and reported through ExceptionLogger, and the worker still returns success.
 */
package com.dramelio.recopos.mvvm.model.workmanager.onceadaywork;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDtoDao;

import app.crash.ExceptionLogger;

import kotlin.coroutines.Continuation;

import org.greenrobot.greendao.query.QueryBuilder;

public final class ClearEarliestOrdersWork extends CoroutineWorker {

    public ClearEarliestOrdersWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        try {
            // One day is 86,400,000 ms, so 90 days is 7,776,000,000 ms; the L suffix keeps the
            // product in long range, since it would overflow an int.
            long maxMonth = 86400000L * 90;
            //删除90天前或Id为空的ColdOrderDto订单
            QueryBuilder<ColdOrderDto> coldOrderDtoQueryBuilder = BaseDao.getDaoSession().getColdOrderDtoDao().queryBuilder();
            // whereOr removes a row when any one of the three conditions holds.
            // executeDeleteWithoutDetachingEntities runs one SQL delete and leaves any entities
            // already loaded in the session's identity scope in place.
            coldOrderDtoQueryBuilder.whereOr(
                    ColdOrderDtoDao.Properties.CreateTime.lt((System.currentTimeMillis() - maxMonth)),
                    ColdOrderDtoDao.Properties.Id.isNull(), ColdOrderDtoDao.Properties.Id.eq("")).buildDelete().executeDeleteWithoutDetachingEntities();
            //删除扫码点餐订单
            QueryBuilder<ScanOrderDto> scanOrderDtoQueryBuilder = BaseDao.getDaoSession().getScanOrderDtoDao().queryBuilder();
            // Scan orders are pruned by age only, with no id check; the cutoff is read from the
            // clock again, so it can be a few milliseconds later than the first one.
            scanOrderDtoQueryBuilder.where(ScanOrderDtoDao.Properties.CreateTime.lt((System.currentTimeMillis() - maxMonth))).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            // If the cold-order delete throws, the scan-order delete is skipped. Returning success
            // even then means WorkManager will not retry this run.
            e.printStackTrace();
            ExceptionLogger.reportException(e, "");
            e.getMessage();
        }
        return Result.success();
    }
}
