// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no package registry serves (see
// AutoSizeConfig). Sets the density of the given Resources so that sizeInDp spans the screen's
// width (or height); font sizes keep the user's font scale.
package me.jessyan.autosize;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private AutoSizeCompat() {
    }

    public static void autoConvertDensity(Resources resources, float sizeInDp, boolean isBaseOnWidth) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        int screenPixels = isBaseOnWidth ? config.getScreenWidth() : config.getScreenHeight();
        if (resources == null || sizeInDp <= 0 || screenPixels <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        float density = screenPixels / sizeInDp;
        DisplayMetrics metrics = resources.getDisplayMetrics();
        metrics.density = density;
        metrics.densityDpi = Math.round(density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * (system.scaledDensity / system.density);
    }
}
