package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;

import android.util.Log;

class ClearEarliestOrdersWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // 清理3个月前单据
        Log.d("ClearEarliestOrdersWork", "开始清理数据库三个月前及无用订单...")
        val orderDtoDao = BaseDao.getDaoSession().orderDtoDao
        val queryBuilder = orderDtoDao.queryBuilder()
        // Conditions are ANDed: an order is deleted only if created over 90 days ago
        // (7,776,000,000 ms, so the L keeps the product Long) and its Id is set.
        queryBuilder.where(
            OrderDtoDao.Properties.CreateTime.lt(
                System.currentTimeMillis() - 90 * 24 * 60 * 60 * 1000L
            ), OrderDtoDao.Properties.Id.isNotNull, OrderDtoDao.Properties.Id.notEq("")
        )
        val delQuery = queryBuilder.buildDelete()
        // Orders already loaded into the session stay attached after this delete.
        delQuery.executeDeleteWithoutDetachingEntities()
        Log.d("ClearEarliestOrdersWork", "清理数据库三个月前及无用订单Done.")
        return Result.success()
    }
}
