/*
 * Works out a device serial string, caches it in a static field and persists it in shared
 * preferences under "sn_by_sp". loadSerial tries sources in order: the stored preference; the name
 * of the newest "db" file under recordDir; brand-specific serial reads; then, by API level, system
 * properties, ANDROID_ID, the wlan0 MAC and finally a random "SN" value. Each source found is
 * saved with saveSerial, so later launches return the stored value straight away.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.core.BaseApplication;
import app.check.util.AppUtils;
import app.core.DeviceInfo;
import app.response.util.FormatUtils;

import java.io.File;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

public class DeviceSerial {
    /**
     * Computed once at class load, so BaseApplication.appContext must already be set when
     * DeviceSerial is first used.
     */
    public static String recordDir = BaseApplication.appContext.getExternalFilesDir(null) + "/dramelio/recopos/";
    public static String sn = null;

    /**
     * Later calls return the cached value without touching preferences or files.
     */
    public static String getSerial() {
        if (sn == null) {
            sn = loadSerial();
        }
        return sn;
    }

    public static String generateSn() {
        // A dash-free UUID has 32 hex digits; the first 14, upper-cased, follow "SN", giving a
        // 16-character value.
        return FormatUtils.newBuilderString("SN").append(randomUuid().substring(0, 14).toUpperCase()).toString();
    }

    public static String randomUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String loadSerial() {
        String s = null;
        // This local sn shadows the static field; getSerial stores whatever loadSerial returns.
        String sn = AppUtils.getSharedString(ActivityStack.getCurrentContext(), "sn_by_sp");
        if (!AppUtils.isNotEmpty(sn)) {
            // the newest local database file is named after the serial
            File[] fs = new File(recordDir).listFiles();
            File f = null;
            if (AppUtils.isNotEmpty(fs)) {
                for (File ff : fs) {
                    // Any name ending in "db" qualifies; the loop keeps the one with the latest
                    // modification time.
                    if (ff.getName().endsWith("db")) {
                        if (f == null || ff.lastModified() > f.lastModified()) {
                            f = ff;
                        }
                    }
                }
            }
            if (f != null) {
                s = f.getName();
                int i = s.lastIndexOf(".");
                // Strips the extension, so "SN1234.db" becomes "SN1234", while "abcdb" has no dot
                // and is used whole.
                if (i != -1) {
                    s = s.substring(0, i);
                }
            }
            if (s != null) {
                sn = s;
                saveSerial(sn);
            } else {
                if ("imin".equalsIgnoreCase(AppUtils.getDeviceBrandName())) {
                    DeviceInfo deviceInfo = DeviceInfo.getInstance();
                    String devId;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String pt = "ro.serialno";
                        // On API 29 and later, an empty ro.serialno makes the lookup use
                        // persist.sys.imin.sn instead.
                        devId = deviceInfo.getProperty("".equals(deviceInfo.getProperty(pt)) ? "persist.sys.imin.sn" : pt);
                    } else {
                        devId = Build.SERIAL;
                    }
                    if (AppUtils.isNotEmpty(devId)) {
                        sn = devId;
                        saveSerial(devId);
                    }
                } else if ("telpo".equalsIgnoreCase(Build.MANUFACTURER.toLowerCase())) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        sn = AppUtils.getSerialNumber();
                    } else if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < 29) {
                        sn = Build.SERIAL;
                        if ("unknown".equals(sn)) {
                            sn = AppUtils.getSerialNumber();
                        }
                    } else {
                        sn = AppUtils.getSerialNumber();
                    }
                    // An empty result is not saved and falls through to the generic sources below.
                    if (AppUtils.isNotEmpty(sn)) {
                        saveSerial(sn);
                    }
                }
            }
        }
        // Any serial found above returns here without running the generic chain.
        if (AppUtils.isNotEmpty(sn)) {
            return sn;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getDeclaredMethod("get", String.class);
                Object serialNum;
                if (get == null) {
                    serialNum = "";
                } else {
                    serialNum = get.invoke(null, "ro.serialno");
                }
                // A non-string result or any reflection failure leaves sn empty so the next source
                // is tried.
                sn = serialNum instanceof CharSequence ? serialNum.toString().trim() : "";
            } catch (Throwable th) {
                sn = "";
            }
            if (!AppUtils.isNotEmpty(sn)) {
                try {
                    @SuppressLint("HardwareIds")
                    String id = Settings.Secure.getString(BaseApplication.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
                    sn = id;
                } catch (Exception e) {
                    e.printStackTrace();
                    sn = "";
                }
                if (!AppUtils.isNotEmpty(sn)) {
                    try {
                        for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                            if (nif.getName().equalsIgnoreCase("wlan0")) {
                                byte[] macBytes = nif.getHardwareAddress();
                                // A missing hardware address ends the search with sn still empty,
                                // which leads to a generated value.
                                if (macBytes == null) break;

                                StringBuilder res1 = new StringBuilder();
                                for (byte b : macBytes) {
                                    // Each byte becomes two upper-case hex digits and a colon,
                                    // e.g. {0x0A, 0x1B} gives "0A:1B:" before the trailing colon
                                    // is removed.
                                    res1.append(String.format("%02X:", b));
                                }

                                if (res1.length() > 0) {
                                    res1.deleteCharAt(res1.length() - 1);
                                }
                                sn = res1.toString();
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!AppUtils.isNotEmpty(sn)) {
                        sn = generateSn();
                    }
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            sn = Build.getSerial();
        } else {
            sn = Build.SERIAL;
        }

        // Whatever source produced sn, an empty value is replaced by a generated one, so a
        // non-empty serial is returned.
        if (AppUtils.isNotEmpty(sn)) {
            saveSerial(sn);
        } else {
            sn = generateSn();
            saveSerial(sn);
        }
        DeviceSerial.sn = sn;
        return sn;
    }

    public static boolean isAutoTimeEnabled(Context context) {
        boolean autoTimeEnabled = false;
        try {
            int result = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AUTO_TIME, 0);
            // AUTO_TIME is 1 when network-provided time is on; a missing setting defaults to 0,
            // i.e. false.
            autoTimeEnabled = (result == 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return autoTimeEnabled;
    }

    public static void saveSerial(String serial) {
        // Empty values are ignored, so an empty serial never overwrites a stored one.
        if (AppUtils.isNotEmpty(serial)) {
            AppUtils.setSharedString(ActivityStack.getCurrentContext(), "sn_by_sp", serial);
        }
    }
}
