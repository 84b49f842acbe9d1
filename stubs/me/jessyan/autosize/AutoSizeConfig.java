// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no package registry serves. It keeps
// the settings the app gives it and reports the screen and design sizes; the density change itself
// is done only where the app asks for it (AutoSizeCompat.autoConvertDensity), not automatically
// for every activity as the library does. The design size comes from the manifest meta-data
// design_width_in_dp / design_height_in_dp; without them it is the screen's own size in dp, so
// the app's ratios compare equal and nothing is stretched.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private volatile boolean baseOnWidth = true;
    private volatile boolean useDeviceSize = true;
    private volatile int designWidthInDp;
    private volatile int designHeightInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public boolean isBaseOnWidth() {
        return baseOnWidth;
    }

    /** True: the whole display, system bars included; false: the area the system leaves to apps. */
    public AutoSizeConfig setUseDeviceSize(boolean useDeviceSize) {
        this.useDeviceSize = useDeviceSize;
        return this;
    }

    /** In pixels. */
    public int getScreenWidth() {
        return screenMetrics().widthPixels;
    }

    /** In pixels. */
    public int getScreenHeight() {
        return screenMetrics().heightPixels;
    }

    public int getDesignWidthInDp() {
        readDesignSize();
        return designWidthInDp > 0 ? designWidthInDp : screenSizeInDp(true);
    }

    public int getDesignHeightInDp() {
        readDesignSize();
        return designHeightInDp > 0 ? designHeightInDp : screenSizeInDp(false);
    }

    private DisplayMetrics screenMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.setTo(Resources.getSystem().getDisplayMetrics());
        Context app = application();
        if (useDeviceSize && app != null) {
            DisplayManager displays = app.getSystemService(DisplayManager.class);
            Display display = displays == null ? null : displays.getDisplay(Display.DEFAULT_DISPLAY);
            if (display != null) {
                display.getRealMetrics(metrics);
            }
        }
        return metrics;
    }

    /** Reads the manifest meta-data once an Application is there to read it from. */
    private void readDesignSize() {
        Context app = application();
        if (designWidthInDp != 0 || app == null) {
            return;
        }
        int width = -1;
        int height = -1;
        try {
            Bundle meta = app.getPackageManager()
                    .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (meta != null) {
                width = meta.getInt("design_width_in_dp", -1);
                height = meta.getInt("design_height_in_dp", -1);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            // No package information: the screen's size stands in (-1 marks it as read).
        }
        designHeightInDp = height > 0 ? height : -1;
        designWidthInDp = width > 0 ? width : -1;
    }

    private int screenSizeInDp(boolean width) {
        DisplayMetrics screen = screenMetrics();
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round((width ? screen.widthPixels : screen.heightPixels) / density);
    }

    /** The running Application, which the library gets from its own ContentProvider; null if none. */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
