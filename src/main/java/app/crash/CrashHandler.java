/*
 * Process-wide crash handler. It reports the throwable to Firebase Crashlytics, and when an active
 * storage directory exists it builds an ExceptionLog. That record combines the stack trace, memory
 * and network details, and is appended to a per-device daily log file and inserted into the
 * database. It then relaunches StartActivity in a fresh task and kills the current process.
 */
package app.crash;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog;
import com.dramelio.recopos.mvvm.view.activity.StartActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.util.ActivityStack;
import app.util.DateUtils;
import app.util.DeviceSerial;
import app.vip.model.MemoryInfo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Day stamp for the log file name, so crashes on the same day append to one file.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINESE);
    /**
     * Reused instance, reset to the current time just before each format call.
     */
    public static final Date scratchDate = new Date();

    @Override
    public void uncaughtException(@NonNull Thread t, Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        //获取Exception的堆栈字符串数组
        ArrayList<String> exceptionStringList = new ArrayList<>();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream ps = new PrintStream(baos);
        e.printStackTrace(ps);
        // The stack trace is split into lines for the element list.
        String[] stringArray = baos.toString().split("\\n");
        // A trace of a single line is not kept as elements; the message still carries
        // e.toString().
        if (stringArray.length > 1) {
            exceptionStringList.addAll(Arrays.asList(stringArray));
        }

        String appDir = StoragePaths.getBaseDir();
        String activeDir = StoragePaths.activeDir;
        // Without an active directory, nothing is written to file or database, but the restart
        // still happens.
        if (activeDir != null) {
            ExceptionLog exceptionLog = new ExceptionLog();
            exceptionLog.setId(DeviceSerial.randomUuid());
            exceptionLog.setTime(System.currentTimeMillis());
            exceptionLog.setVersionCode((int) PosHelper.getVersionCode(ActivityStack.getCurrentContext()));
            exceptionLog.setVersionName(PosHelper.getVersionName(ActivityStack.getCurrentContext()));
            // Shop id is an empty string when no shop is loaded.
            exceptionLog.setShopId(SessionState.getShop() != null ? SessionState.getShop().getId() : "");
            exceptionLog.setSn(DeviceSerial.loadSerial());
            exceptionLog.setMessage("Crash: " + e.toString());
            exceptionLog.setElement(exceptionStringList);
            exceptionLog.getElement().addAll(MemoryInfo.getMemoryInfo());
            exceptionLog.getElement().addAll(PosHelper.getNetworkInfoList());
            scratchDate.setTime(System.currentTimeMillis());

            String fileName = "_d" + dateFormat.format(scratchDate);

            // Name is "/" plus the device serial (or "exception" when no base directory) plus
            // "_d", the yyyyMMdd day and ".log".
            String filePath = "/" + (appDir != null ? DeviceSerial.loadSerial() : "exception") + fileName + ".log";

            AppUtils.writeFile(activeDir, filePath, "Time:   " + DateUtils.format(exceptionLog.getTime(), "yyyy-MM-dd HH:mm:ss") + "\n", true);
            AppUtils.writeFile(activeDir, filePath, "VCode:  " + exceptionLog.getVersionCode() + "\n", true);
            AppUtils.writeFile(activeDir, filePath, "VName:  " + exceptionLog.getVersionName() + "\n", true);
            AppUtils.writeFile(activeDir, filePath, "ShopId: " + exceptionLog.getShopId() + "\n", true);
            AppUtils.writeFile(activeDir, filePath, "SN:     " + exceptionLog.getSn() + "\n", true);
            AppUtils.writeFile(activeDir, filePath, "Message:" + exceptionLog.getMessage() + "\n", true);

            for (int i = 0; i < exceptionLog.getElement().size(); i++) {
                // The first element line gets the "Element:" label; the rest are indented by the
                // same eight characters to line up.
                AppUtils.writeFile(activeDir, filePath, (i == 0 ? "Element:" : "        ") + exceptionLog.getElement().get(i) + "\n", true);
            }
            // A blank line separates successive crash entries in the same file.
            AppUtils.writeFile(activeDir, filePath, "\n", true);

            BaseDao.insert(BaseDao.getDaoSession().getExceptionLogDao(), exceptionLog);
        }

        // Must run before killProcess, since nothing after the kill executes.
        ActivityStack.startActivityWithFlags(StartActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        android.os.Process.killProcess(android.os.Process.myPid());

    }

}
