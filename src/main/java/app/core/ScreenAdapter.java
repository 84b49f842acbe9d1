/*
 * Configures AndroidAutoSize to scale by width or by height, depending on how the screen's aspect
 * ratio compares with the design's.
 */
package app.core;

import android.content.res.Resources;

import me.jessyan.autosize.AutoSizeConfig;

public class ScreenAdapter {

    public static void applyAutoSize() {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        // Both ratios are width/height times 10000; a 1920 by 1080 screen gives about 17778. Only
        // the comparison between the two ratios matters.
        float screenRatio = (float) (config.getScreenWidth() * 100) / config.getScreenHeight() * 100;
        float designRatio = (float) (config.getDesignWidthInDp() * 100) / config.getDesignHeightInDp() * 100;
        String metrics = "屏幕DisplayMetrics:" + Resources.getSystem().getDisplayMetrics();
        config.setUseDeviceSize(false);
        String metricsAfterDeviceSize = "屏幕DisplayMetrics:" + Resources.getSystem().getDisplayMetrics();
        // 屏幕宽高比小于等于设计稿宽高比时, 以宽度为基准进行适配
        config.setBaseOnWidth(screenRatio <= designRatio);
        String metricsAfterBaseOnWidth = "屏幕DisplayMetrics:" + Resources.getSystem().getDisplayMetrics();
        boolean baseOnWidth = config.isBaseOnWidth();
    }

}
