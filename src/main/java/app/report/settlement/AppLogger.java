/*
 * Sends log messages, errors and warnings through recordException, which may throttle them by key
 * and then passes them to writeLogToFile, where an ExceptionLogWriter does the work. Throttling
 * state is kept in the MMKV store "caughtException", under a per-day counter key and a last-time
 * key built from uid, so callers that share a uid share one budget. The public wrappers differ
 * only in the flags they pass. Errors and events pass onlyWrfile false, and warnings pass true.
 * Only logEvent supplies an action, which stores the ExceptionLog through BaseDao and echoes it to
 * logcat.
 */
package app.report.settlement;

import android.util.Log;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.util.DateUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AppLogger {
        public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);

        public static final Date NOW = new Date();


    /**
     * A null throwable yields a fixed note. When getMessage() is null, only the stack trace is
     * appended.
     */
    public static String toStackText(Throwable e) {
        // The result starts with an empty prefix and a newline, so a caller that appends it to its
        // own message puts the detail on a new line. For a getMessage() of "boom" the result is
        // "\nboom\n" followed by the stack trace.
        String stackTraceStr;
        if (e != null) {
            stackTraceStr = e.getMessage();
            String msg = "";
                    stackTraceStr = FormatUtils.concatThreeStrings(msg, "\n",
                            stackTraceStr != null ? FormatUtils.newBuilderTwo(stackTraceStr, "\n").append(Log.getStackTraceString(e)).toString() : Log.getStackTraceString(e));
        } else {
            stackTraceStr = "" + " , Exception is null";
        }
        return stackTraceStr;
    }

    /**
     * @param prefix      : 事件名字
     * @param uid         : 限流计数用的键，为空时不限流
     * @param limitSecond : 两次记录的最小间隔（秒）
     * @param limitTime   : 每天最多记录次数
     */
    public static void recordException(String message, String uid, int limitSecond, int limitTime, String prefix, List<String> list, boolean onlyWrfile, Function1<ExceptionLog, Unit> action) {
        // Throttling is skipped when uid is null or empty, or when either limit is non-positive.
        // Every other public method here passes null and -1, so only callers of logEvent can be
        // throttled.
        if(!AppUtils.isNotEmpty(uid) || limitTime <=0 || limitTime >= Integer.MAX_VALUE || limitSecond <=0 ){
            writeLogToFile(message, list, prefix,onlyWrfile,action);
            return;
        }

        MMKV kv = MMKV.mmkvWithID("caughtException", StoragePaths.mmkvDir);
        // The counter key is uid plus today's date, so the count starts at zero on a new day. The
        // last-time key has no date, so it carries across midnight.
        final String REPORT_LIMIT_KEY = FormatUtils.concatThreeStrings(uid, "_", DateUtils.format(System.currentTimeMillis() , "yyyy-MM-dd"));
        final String REPORT_LIMIT_TIME = FormatUtils.concatStrings(uid, "_lastTime");

        long lastTimeMillis = kv.decodeLong(REPORT_LIMIT_TIME, 0L);
        long nowTimeMillis = System.currentTimeMillis();

        int count = kv.decodeInt(REPORT_LIMIT_KEY, 0);

        if (count >= limitTime) return;

        // Example with limitSecond 60 and limitTime 20: after a write at 10:00:00, a call at
        // 10:00:30 gives 30000 < 60000 and is dropped. A dropped call updates neither key, so it
        // does not use up any of the day's 20 writes.
        if (lastTimeMillis > 0 && limitSecond > 0 && nowTimeMillis - lastTimeMillis < limitSecond * 1000L) return;

        // Both keys are written before the hand-off, so the entry counts against the budget even
        // if the later writing fails.
        kv.encode(REPORT_LIMIT_KEY, count + 1);
        kv.encode(REPORT_LIMIT_TIME, nowTimeMillis);

        writeLogToFile(message, list, prefix,onlyWrfile,action);
    }



    public static void logError(String message) {
        recordException(message,null,-1,-1,"" ,new ArrayList<>() , false,null);
    }

    public static void logErrorWithThrowable(String message, Throwable e) {
        String msg;
        msg = FormatUtils.newBuilderString(message).append(toStackText(e)).toString();
        recordException(msg,null,-1,-1,"",new ArrayList<>(),false,null);
    }

    public static void logMessage(String message) {
        logMessageList(message, null);
    }

    public static void logMessageList(String message, List<String> list) {
        logEvent(null, -1, -1, message, list);
    }

    public static void logEvent(String uid,int limitSecond, int limitTime,String message, List<String> list) {
        // A Java lambda for Function1 has to return a value, so this one returns null as its Unit
        // result after the insert and the logcat line.
        recordException(message, uid, limitSecond, limitTime,"onEvent",list,false, log->{
            BaseDao.insert(BaseDao.getDaoSession().getExceptionLogDao(), log);
            android.util.Log.d("MLog", "onEvent->message:"+message+"->list:"+list);
            return null;
        });
    }

    public static void writeLogToFile(String message, List<String> list, String prefix, boolean onlyWrfile, Function1<ExceptionLog, Unit> action) {

        String s = "log2File: prefix:" + prefix + ", logInfo:" + message;

        if (AppUtils.isNotEmpty(list)) {
            ExtUtilKt.joinWith(list, "\n");
        }

        // ExceptionLogWriter receives the prefix, the message, the original list (not a joined
        // string), the flag and the action.
        ExtUtilKt.runOnCachedPool(null, new ExceptionLogWriter(prefix, message, list,onlyWrfile, action));
    }


    /**
     * Records six labelled lines as an unthrottled onEvent entry through logMessageList. They
     * cover the log time, the update time and remaining value before and after the change, and
     * whether the change ran.
     */
    public static void logTimeChange(String tag, String lastUpdateDateTime, int lastUpdateRemaining, boolean deadlineResetPassed, int updateCountdown, String newDeadlineTime) {
        List<String> list = new ArrayList<>();
        list.add(FormatUtils.newBuilderString("日志生成时间:")
                .append(DateUtils.formatDate(new Date())).toString());
        list.add("执行减值前更新时间:" + lastUpdateDateTime);
        list.add("执行减值前剩余时间:" + lastUpdateRemaining);
        list.add("执行减值后更新时间:" + newDeadlineTime);
        list.add("执行减值后剩余时间:" + updateCountdown);
        list.add("是否执行时间变更:" + deadlineResetPassed);
        logMessageList("到期时间变更:+" + tag, list);
    }


    public static void logWarning(String message) {
        recordException(message,null,-1,-1,"",new ArrayList<>(),true,null);
    }

    public static void logWarningWithThrowable(String message, Throwable e) {
        String msg =  FormatUtils.newBuilderString(message).append(toStackText(e)).toString();
        recordException(msg,null,-1,-1,"",new ArrayList<>(),true,null);
    }

    public static void logWarningList(String message, List<String> list) {
        recordException(message,null,-1,-1,"",list,true,null);
    }
}
