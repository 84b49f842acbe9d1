/*
 * Deletes uploaded database exception logs older than 30 days, then clears log files in the active
 * log directory: every pending log file, plus processed log files whose name-embedded date is over
 * 30 days before the start of today. It always returns success, since file errors are caught and
 * only printed.
 */
package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLogDao;

import app.business.StoragePaths;
import upload.queue.log.ProcessedLogFilter;
import upload.queue.log.PendingLogFilter;
import android.util.Log;
import app.util.DateUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class ClearLogWork(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Log.d("ClearLogWork", "开始清理数据库日志...")
        // 清理数据库日志
        val exceptionLogDao = BaseDao.getDaoSession().exceptionLogDao
        // 30 days is 2,592,000,000 ms; the L keeps the product Long.
        val lastMonth = System.currentTimeMillis() - 24 * 60 * 60 * 1000L * 30
        val query = exceptionLogDao.queryBuilder()
            .where(
                ExceptionLogDao.Properties.Time.lt(lastMonth),
                ExceptionLogDao.Properties.UploadStatus.eq(1)
            ).list()
        Log.d("ClearLogWork", "清理的日志条数:${query.size}")
        for (exceptionLog in query) {
            Log.d("ClearLogWork", "删除-> ${exceptionLog.id} ${exceptionLog.message}")
        }
        // The batch delete is skipped when nothing matched.
        if (query.isNotEmpty()) {
            BaseDao.deleteInTx(exceptionLogDao, query)
        }
        Log.d("ClearLogWork", "清理数据库日志Done.")

        Log.d("ClearLogWork", "开始清理日志文件...")
        //  清理月前日志文件
        val logDir = StoragePaths.activeDir
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINESE)
        try {
            File(logDir).apply {
                // apply returns the directory itself, so pending files are deleted before the same
                // directory is listed for processed files.
                listFiles(PendingLogFilter.INSTANCE)?.forEach { it.delete() }
            }.listFiles(ProcessedLogFilter.INSTANCE)?.forEach {
                try {
                    // The date is the eight characters after "_d", read as yyyyMMdd; without "_d"
                    // the index is -1 and characters 1 to 8 are read instead.
                    var startIndex = it.name.indexOf("_d")
                    val dateStr = it.name.substring(startIndex + 2, startIndex + 10)
                    Log.d("ClearLogWork", dateStr)
                    // A null parse falls back to now, which keeps the file.
                    val date = simpleDateFormat.parse(dateStr)?.time ?: System.currentTimeMillis()
                    if (date < (DateUtils.startOfDay(Date()).time - 30 * 24 * 60 * 60 * 1000L)) {
                        Log.d("ClearLogWork", "${it.name} 删除成功")
                        it.delete()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.d("ClearLogWork", "清理日志文件Done.")


        return Result.success()
    }
}
