package app.util;

import app.core.BaseApplication;

/**
 * Reads string resources through the application context.
 */
public class ResUtil {

    public static String getString(int resId) {
        return BaseApplication.appContext.getString(resId);
    }
}
