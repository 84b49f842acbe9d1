/*
 * Builds an exception record from app, shop and device details, appends a readable text form of it
 * to a dated log file, then passes the record to an optional callback. All inputs are captured in
 * the constructor, and the argument given to invoke is ignored. With shortenLog set, the memory
 * and network entries and several header lines are left out. When no active storage directory is
 * set, nothing is written and the callback receives null.
 */
package app.report.settlement;

import android.os.Build;

import app.bean.util.PosHelper;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.util.ActivityStack;
import app.util.DateUtils;
import app.util.DeviceSerial;
import app.vip.model.MemoryInfo;

import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ExceptionLogWriter implements Function1<Object, Unit> {
    public final Function1 callback;
    public final List elements;
    public final String message;
    /**
     * When true, the record gets no memory or network entries, and the text leaves out the version
     * code, shop id, serial and device lines.
     */
    public final boolean shortenLog;
    public final String tag;

    public ExceptionLogWriter(String tag, String message, List elements, boolean shortenLog, Function1 callback) {
        this.tag = tag;
        this.message = message;
        this.elements = elements;
        this.shortenLog = shortenLog;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(Object obj) {
        String baseDir = StoragePaths.getBaseDir();
        String activeDir = StoragePaths.activeDir;
        ExceptionLog exceptionLog = null;
        // activeDir decides whether any record is built or written; baseDir only affects the file
        // name.
        if (activeDir != null) {
            ExceptionLog exceptionLog2 = new ExceptionLog();
            exceptionLog2.setId(DeviceSerial.randomUuid());
            exceptionLog2.setTime(System.currentTimeMillis());
            exceptionLog2.setVersionCode((int) PosHelper.getVersionCode(ActivityStack.getCurrentContext()));
            exceptionLog2.setVersionName(PosHelper.getVersionName(ActivityStack.getCurrentContext()));
            // When there is no current shop, the shop id is an empty string.
            exceptionLog2.setShopId(ShopInfoStore.getCurrentShop() != null ? ShopInfoStore.getCurrentShop().getId() : "");
            exceptionLog2.setSn(DeviceSerial.loadSerial());
            exceptionLog2.setMessage(AppUtils.isNotEmpty(this.tag) ? this.tag + ": " + this.message : this.message);
            // Otherwise a new empty list is set, so the appends and the element loop below have a
            // list to work on.
            if (AppUtils.isNotEmpty(this.elements)) {
                exceptionLog2.setElement(this.elements);
            } else {
                exceptionLog2.setElement(new ArrayList());
            }
            if (!this.shortenLog) {
                exceptionLog2.getElement().addAll(MemoryInfo.getMemoryInfo());
                exceptionLog2.getElement().addAll(PosHelper.getNetworkInfoList());
            }
            // Reuses the shared AppLogger.NOW Date and sets it to the current time before it is
            // formatted into the date suffix.
            Date now = AppLogger.NOW;
            now.setTime(System.currentTimeMillis());
            String dateSuffix = "_d" + AppLogger.DATE_FORMAT.format(now);

            // file name: device serial (or "exception" when there is no base dir) plus the date
            StringBuilder fileNameBuilder = new StringBuilder("/");
            fileNameBuilder.append(baseDir != null ? DeviceSerial.loadSerial() : "exception");
            fileNameBuilder.append(dateSuffix);
            // With no base dir, the name takes the form "/exception_d" plus the formatted date
            // plus ".log".
            fileNameBuilder.append(".log");
            String fileName = fileNameBuilder.toString();

            // Each entry starts with two blank lines, which keeps entries written to the same file
            // apart.
            StringBuilder logText = new StringBuilder("\n\n");
            if (this.shortenLog) {
                logText.append("shortenLog ---->    \n");
            }

            logText.append("Time:   ");
            logText.append(DateUtils.format(exceptionLog2.getTime(), "yyyy-MM-dd HH:mm:ss"));
            logText.append("\n");

            if (!this.shortenLog) {
                logText.append("VCode:  ");
                logText.append(exceptionLog2.getVersionCode());
                logText.append("\n");
            }

            logText.append("VName:  ");
            logText.append(exceptionLog2.getVersionName());
            logText.append("\n");

            if (!this.shortenLog) {
                logText.append("ShopId: ");
                logText.append(exceptionLog2.getShopId());
                logText.append("\n");

                logText.append("SN:     ");
                logText.append(exceptionLog2.getSn());
                logText.append("\n");

                logText.append("Device: ");
                logText.append(Build.BRAND + "(" + Build.MODEL + ")");
                logText.append("\n");
            }

            logText.append("Message:");
            logText.append(exceptionLog2.getMessage());
            logText.append("\n");
            int i = 0;
            while (exceptionLog2.getElement() != null && i < exceptionLog2.getElement().size()) {

                // The first element line gets the "Element:" prefix and later lines get eight
                // spaces, so the values line up. One extra blank line follows the last element.
                // Elements a, b, c give "Element:a", "        b", "        c", then a blank line.
                logText.append((i == 0 ? "Element:" : "        ") + exceptionLog2.getElement().get(i));
                logText.append("\n");
                if (i == exceptionLog2.getElement().size() - 1) {
                    logText.append("\n");
                }
                i++;
            }
            logText.append("\n\n");

            exceptionLog = exceptionLog2;
            // The record is assigned before the write, and the callback below runs only after the
            // write returns. If the write throws, the callback is skipped.
            AppUtils.writeFile(activeDir, fileName, logText.toString(), true);
        }
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(exceptionLog);
        }
        return Unit.INSTANCE;
    }
}
