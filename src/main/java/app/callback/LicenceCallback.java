/*
 * Receives licence results, each wrapped in a Bean: a loaded or refreshed Licence, a Package, or a
 * string map. It also receives the failure.
 */
package app.callback;

import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.melvitix.tool.bean.Bean;

import java.util.Map;

/**
 * 许可证回调
 */
public interface LicenceCallback {
    void onLicenceLoaded(Bean<Licence> bean);
    void onLicenceRefreshed(Bean<Licence> bean);
    void onPackageLoaded(Bean<com.dramelio.recopos.mvvm.model.bean.Package> bean);
    void onMapLoaded(Bean<Map<String, String>> bean);
    void onFail(Throwable throwable);
}
