package app.core;

import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Notes whether this device has a 1920x1200 screen (either orientation) or is an SC2416 model.
 */
public class AspectRatioUtil {
    public static boolean only1920x1200OrSC2416;

    public static void setOnly1920x1200OrSC2416() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        int longSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int shortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        only1920x1200OrSC2416 = (longSide == 1920 && shortSide == 1200) || "SC2416".equalsIgnoreCase(Build.MODEL);
    }
}
