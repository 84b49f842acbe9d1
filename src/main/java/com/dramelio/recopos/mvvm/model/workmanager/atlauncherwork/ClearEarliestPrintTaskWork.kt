/*
 * Deletes print tasks older than about ninety days as a WorkManager coroutine job. doWork runs the
 * cleanup loop to completion and then reports success. The loop repeatedly fetches up to 100 old
 * rows, deletes them in one transaction and waits 200 ms before the next batch.
 */
package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTaskDao
import com.dramelio.recopos.mvvm.view.util.extensions.*

import kotlinx.coroutines.delay
import app.report.settlement.AppLogger

//清除三个月前的打印任务
class ClearEarliestPrintTaskWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    suspend fun clearDbClearEarliestPrintTask() {
        AppLogger.logMessage("清除历史打印任务")
        while (true) {

            // The cutoff is 1000L*3600*24*30*3 = 7,776,000,000 ms (90 days); the leading Long
            // literal keeps the product from overflowing Int. Rows with a null or empty Id are not
            // selected.
            val list = BaseDao.getDaoSession().printTaskDao
                    .queryBuilder().where(
                            PrintTaskDao.Properties.Time.lt(System.currentTimeMillis() - 1000L * 3600 * 24 * 30 * 3),  //删除3个月前的
                            PrintTaskDao.Properties.Id.isNotNull,
                            PrintTaskDao.Properties.Id.notEq(""))
                    .limit(100).list()
            // An empty batch is the only exit, so 250 old rows take three deleting passes and a
            // fourth empty query.
            if (list.isEmpty()) return
            BaseDao.deleteInTx( BaseDao.getDaoSession().printTaskDao, list)
            delay(200L)
        }
    }

    override suspend fun doWork(): Result {
        clearDbClearEarliestPrintTask()
        return Result.success()

    }
}
