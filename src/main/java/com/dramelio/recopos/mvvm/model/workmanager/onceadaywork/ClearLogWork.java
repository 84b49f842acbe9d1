/*
 * Prunes logs in three stages. Uploaded exception-log rows older than 30 days are deleted from the
 * database. Log files in the active storage directory are deleted: pending files all, processed
 * files only when the date in their name is more than 30 days before today. Finally
 * ExceptionLogger clears logs for 30 days and EmptyAction is invoked. Failures in the file and
 * logger stages are caught, so only the database stage can make the worker fail.
 */
package com.dramelio.recopos.mvvm.model.workmanager.onceadaywork;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLogDao;

import app.business.StoragePaths;
import app.crash.ExceptionLogger;
import app.util.DateUtils;
import upload.queue.log.PendingLogFilter;
import upload.queue.log.ProcessedLogFilter;
import upload.queue.log.EmptyAction;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public final class ClearLogWork extends CoroutineWorker {

    public ClearLogWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }


    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        //按照时间（30天前）、状态（已上传）删除数据库
        AbstractDao<ExceptionLog, String> exceptionDao = BaseDao.getDaoSession().getExceptionLogDao();
        // 86400 s × 30 × 1000 = 2,592,000,000 ms, kept in long by the 86400L literal; the cutoff
        // is measured from the current moment.
        long time = System.currentTimeMillis() - 86400L * 30 * 1000;//30天
        // Both conditions are ANDed: a row must be older than the cutoff and have UploadStatus 1.
        // Newer rows and rows with any other status are kept.
        QueryBuilder<ExceptionLog> builder = exceptionDao.queryBuilder().where(ExceptionLogDao.Properties.Time.lt(time), ExceptionLogDao.Properties.UploadStatus.eq(1));
        List<ExceptionLog> clearList = builder.list();
        for (ExceptionLog log : clearList
                ) {
            String id = log.getId();
            String message = log.getMessage();
        }
        // deleteInTx runs only when at least one row matched.
        if (!clearList.isEmpty()) {
            BaseDao.deleteInTx(exceptionDao, clearList);
        }

        //删除log文件（按文件名中的日期，30天前）
        String sourceDirPath = StoragePaths.activeDir;
        // The pattern parses the 8-digit date taken from a file name; the locale does not change
        // how digits are read.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
        try {
            File dir = new File(sourceDirPath);
            // listFiles returns null when the directory is missing or cannot be read, hence the
            // null checks. Pending files are deleted whatever their age.
            File[] pendingFiles = dir.listFiles(PendingLogFilter.INSTANCE);
            if (pendingFiles != null) {
                for (File file : pendingFiles) {
                    file.delete();
                }
            }

            File[] processedFiles = dir.listFiles(ProcessedLogFilter.INSTANCE);
            if (processedFiles != null) {
                for (File file : processedFiles) {
                    // Each file has its own try, so a name that cannot be parsed skips only that
                    // file and the loop goes on.
                    try {
                        String name = file.getName();
                        // The match is case-sensitive and finds the first "_d". The 8 characters
                        // after it are read as the date: for "x_d20240105.log" startIndex is 1 and
                        // substring(3, 11) gives "20240105".
                        int startIndex = StringsKt.indexOf(name, "_d", 0, false);
                        name = file.getName();
                        String dateStr = name.substring(startIndex + 2, startIndex + 10);
                        Date date = format.parse(dateStr);
                        // A null parse result is treated as the current time, which is never below
                        // the cutoff, so the file is kept.
                        long fileDate = date != null ? date.getTime() : System.currentTimeMillis();
                        long today = DateUtils.startOfDay(new Date()).getTime();
                        // This cutoff counts from the start of today, not from now. A file dated
                        // exactly 30 days before today parses to that day's midnight, which equals
                        // the cutoff, so it is kept; a file dated 31 days back is deleted.
                        long thirtyDaysAgo = today - (30L * 24 * 3600 * 1000);

                        if (fileDate < thirtyDaysAgo) {
                            file.delete();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The action is invoked in the finally block, after the clearing call, even when that call
        // throws.
        Function0 function0 = EmptyAction.INSTANCE;
        try {
            String msg = "startAndServer";
            int days = 30;
            try {
                // Any exception from the logger's own 30-day clearing is printed and swallowed, so
                // the worker still reaches its success result.
                ExceptionLogger.clearLogsForDays(msg, days);
            } catch (Exception e) {
                e.printStackTrace();
                e.getMessage();
            }
        } finally {
            if (function0 != null) {
                function0.invoke();
            }
        }
        return Result.success();
    }
}
