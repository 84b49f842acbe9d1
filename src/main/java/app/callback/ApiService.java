/*
 * Declares twelve remote calls whose payload types line up with the callback interfaces in this
 * package: Licence for LicenceCallback, string maps for MapCallback and MapResultCallback,
 * VersionUpdate for VersionUpdateCallback and a BillFormatDto list for BillFormatCallback. The
 * results arrive as RxJava 2 Observables.
 */
package app.callback;

import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.melvitix.tool.bean.Bean;

import java.util.List;
import java.util.Map;

/**
 * Every call takes the shop token first and returns an Observable of a Bean; several calls also take
 * a type or status string.
 */
public interface ApiService {
    io.reactivex.Observable<Bean<Licence>> getLicence(String shopToken);
    io.reactivex.Observable<Bean<Map<String, String>>> getConfig(String shopToken, String type);
    /**
     * The package type is written fully qualified so that it cannot be confused with
     * java.lang.Package.
     */
    io.reactivex.Observable<Bean<com.dramelio.recopos.mvvm.model.bean.Package>> getPackage(String shopToken);
    io.reactivex.Observable<Bean<VersionUpdate>> checkVersion(String shopToken);
    io.reactivex.Observable<Bean<Map<String, String>>> getSettings(String shopToken, String type);
    io.reactivex.Observable<Bean<Licence>> getLicenceByKey(String shopToken);
    io.reactivex.Observable<Bean<Map<String, String>>> getStatus(String shopToken, String status);
    io.reactivex.Observable<Bean<Map<String, String>>> getShopStatus(String shopToken, String status);
    io.reactivex.Observable<Bean<Map<String, String>>> getDeviceStatus(String shopToken, String status);
    io.reactivex.Observable<Bean<Map<String, String>>> getUserStatus(String shopToken, String status);
    io.reactivex.Observable<Bean<Map<String, String>>> getOrderStatus(String shopToken, String status);
    io.reactivex.Observable<Bean<List<BillFormatDto>>> getBillFormats(String shopToken, String type);
}
