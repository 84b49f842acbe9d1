/*
 * Receives string-map results, each wrapped in a Bean and split by kind into settings, config and
 * status, or else the failure.
 */
package app.callback;

import com.melvitix.tool.bean.Bean;

import java.util.Map;

/**
 * 配置信息回调
 */
public interface MapCallback {
    void onSettingsLoaded(Bean<Map<String, String>> bean);
    void onConfigLoaded(Bean<Map<String, String>> bean);
    void onStatusLoaded(Bean<Map<String, String>> bean);
    void onFail(Throwable throwable);
}
