/*
 * Receives one wrapped string map, or the failure that took its place.
 */
package app.callback;

import com.melvitix.tool.bean.Bean;

import java.util.Map;

public interface MapResultCallback {
    void onMapResult(Bean<Map<String, String>> bean);
    void onFail(Throwable throwable);
}
