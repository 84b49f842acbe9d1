/*
 * Records caught, non-fatal exceptions outside debug builds. A stack trace is split into lines and
 * passed with a tag to AppLogger.recordException, whose callback stores any returned ExceptionLog
 * in the database. clearLogsForDays removes per-day entries for a key from the "caughtException"
 * MMKV store.
 */
package app.crash;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog;
import com.tencent.mmkv.MMKV;

import app.business.StoragePaths;
import app.core.BaseApplication;
import app.report.settlement.AppLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ExceptionLogger {
    public static final int defaultFlag = 0;

    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
    private static final Date scratchDate = new Date();

    public static void reportException(Throwable ex, final String tag) {
        // Debug builds skip recording entirely.
        if (BaseApplication.debug) return;
        final Function1<ExceptionLog, Unit> insertResult = new Function1<ExceptionLog, Unit>() {
            @Override
            public Unit invoke(ExceptionLog exceptionLog) {
                // A null log from the logger is ignored, so nothing is inserted.
                if (exceptionLog != null) {
                    BaseDao.insert(BaseDao.getDaoSession().getExceptionLogDao(), exceptionLog);
                }
                return Unit.INSTANCE;
            }
        };
        // finish is false, passed through to the logger.
        writeException(ex, tag, insertResult, false);
    }

    private static void writeException(Throwable ex, final String tag, final Function1<ExceptionLog, Unit> callback, boolean finish) {
        ArrayList<String> exceptionStringList = new ArrayList<>();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        ex.printStackTrace(ps);
        String exceptionString = baos.toString();
        // Unlike CrashHandler, every line is kept, even for a one-line trace.
        String[] stringArray = exceptionString.split("\\n");
        for (String s : stringArray) {
            exceptionStringList.add(s);
        }
        // Message, null, -1, -1 and the tag go to the logger along with the trace lines and
        // callback.
        AppLogger.recordException(
                ex.getMessage(),
                null,
                -1,
                -1,
                tag, exceptionStringList, finish, callback);
    }

    public static void clearLogsForDays(String key, int days) {
        MMKV mmkvWriter = MMKV.mmkvWithID("caughtException", StoragePaths.mmkvDir);
        MMKV mmkvReader = MMKV.mmkvWithID("caughtException", StoragePaths.mmkvDir);
        List<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Zero or negative days clear only today's entry.
        if (days < 1) { // 当天
            dates.add(sdf.format(calendar.getTime()));
        } else {
            // Otherwise the range starts from yesterday and excludes today; days = 2 covers
            // yesterday and the day before.
            for (int i = 1; i <= days; i++) {
                calendar.add(Calendar.DATE, -1);
                dates.add(sdf.format(calendar.getTime()));
            }
        }
        List<String> ymList = new ArrayList<>();
        for (String date : dates) {
            // Keys take the form key + "_" + yyyy-MM-dd.
            ymList.add(key + "_" + date);
        }

        List<String> keysToRemove = new ArrayList<>();
        for (String k : ymList) {
            if (mmkvReader.containsKey(k)) {
                keysToRemove.add(k);
            }
        }
        // Only keys that exist are removed, in a single batch call.
        mmkvWriter.removeValuesForKeys(keysToRemove.toArray(new String[0]));
    }
}
