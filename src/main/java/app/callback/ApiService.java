package app.callback;

import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.melvitix.tool.bean.Bean;

import java.util.List;
import java.util.Map;

/**
 * Every call takes the shop token first and returns an f.b.g_2 of a Bean; several calls also take
 * a type or status string.
 */
public interface ApiService {
    f.b.g_2<Bean<Licence>> getLicence(String shopToken);
    f.b.g_2<Bean<Map<String, String>>> getConfig(String shopToken, String type);
    f.b.g_2<Bean<com.dramelio.recopos.mvvm.model.bean.Package>> getPackage(String shopToken);
    f.b.g_2<Bean<VersionUpdate>> checkVersion(String shopToken);
    f.b.g_2<Bean<Map<String, String>>> getSettings(String shopToken, String type);
    /**
     * Has the same result type as getLicence, so callers can handle both the same way.
     */
    f.b.g_2<Bean<Licence>> getLicenceByKey(String shopToken);
    f.b.g_2<Bean<Map<String, String>>> getStatus(String shopToken, String status);
    f.b.g_2<Bean<Map<String, String>>> getShopStatus(String shopToken, String status);
    f.b.g_2<Bean<Map<String, String>>> getDeviceStatus(String shopToken, String status);
    f.b.g_2<Bean<Map<String, String>>> getUserStatus(String shopToken, String status);
    f.b.g_2<Bean<Map<String, String>>> getOrderStatus(String shopToken, String status);
    f.b.g_2<Bean<List<BillFormatDto>>> getBillFormats(String shopToken, String type);
}
