/*
 * Runnable that reapplies AutoSize density to one Resources object, choosing width or height as
 * the base in the same way as ScreenAdapter.
 */
package app.ui;

import android.content.res.Resources;

import com.melvitix.tool.base.BaseActivity;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

/**
 * 密度调节
 */
public final class DensityAdjuster implements Runnable {

    public final Resources resources;

    public DensityAdjuster(Resources resources) {
        this.resources = resources;
    }

    @Override
    public void run() {
        final int designWidth = BaseActivity.DEFAULT_VALUE;
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        float screenRatio = (float) (config.getScreenWidth() * 100) / config.getScreenHeight() * 100;
        float designRatio = (float) (config.getDesignWidthInDp() * 100) / config.getDesignHeightInDp() * 100;
        boolean baseOnWidth = screenRatio <= designRatio;
        // The design size passed is 1366 when scaling by width and 768 when scaling by height;
        // both ratios are width/height times 10000.
        AutoSizeCompat.autoConvertDensity(this.resources, (float) (baseOnWidth ? 1366 : 768), baseOnWidth);
    }

}
