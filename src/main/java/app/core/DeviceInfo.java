package app.core;

import android.os.Build;

import java.lang.reflect.Method;

/**
 * Model and system properties of this device, e.g. "rk3568_r" or the "ro.serialno" property.
 */
public class DeviceInfo {
    private static final DeviceInfo INSTANCE = new DeviceInfo();

    public final String model = Build.MODEL;

    public static DeviceInfo getInstance() {
        return INSTANCE;
    }

    public String getModel() {
        return model;
    }

    /** The system property's value, or "" when it is unset or cannot be read. */
    public String getProperty(String key) {
        try {
            // SystemProperties is a hidden class, so it is reached by reflection.
            Method get = Class.forName("android.os.SystemProperties").getDeclaredMethod("get", String.class);
            Object value = get.invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (Throwable th) {
            return "";
        }
    }
}
