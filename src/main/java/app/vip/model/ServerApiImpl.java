package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.melvitix.tool.bean.Bean;

import app.callback.ApiService;
import app.core.BaseApplication;
import app.ui.BaseHolder;
import app.model.email.api.BillApi;
import app.model.email.api.DailySettlementApi;
import app.model.email.api.DifferenceReceiptApi;
import app.model.email.api.HandoverApi;
import app.model.email.api.InitApi;
import app.model.email.api.OrderSyncApi;
import app.model.email.api.PosDataApi;
import app.model.email.api.ReceiptApi;
import app.model.email.api.ServiceChargeApi;
import app.model.email.api.TokenApi;
import app.model.email.api.VersionApi;
import f.b.g_2;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each method forwards to one API interface and returns its g_2 as is. Text bodies are wrapped as
 * UTF-8 application/json, so callers must pass text that is already serialized JSON.
 */
public class ServerApiImpl extends BaseHolder implements ApiService {

    @Override
    public g_2<Bean<Licence>> getLicence(String deviceId) {
        return BaseApplication.getRetrofit().b(TokenApi.class).getToken(deviceId);
    }

    @Override
    public g_2<Bean<Map<String, String>>> getConfig(String token, String body) {
        // The override name does not follow the call: body is sent through the service-charge
        // update.
        return BaseApplication.getRetrofit().b(ServiceChargeApi.class)
            .updateServiceCharge(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    /**
     * Fully qualified because java.lang.Package is imported implicitly and would clash with the
     * bean's simple name.
     */
    @Override
    public g_2<Bean<com.dramelio.recopos.mvvm.model.bean.Package>> getPackage(String token) {
        return BaseApplication.getRetrofit().b(PosDataApi.class)
            .getPosData(token);
    }

    @Override
    public g_2<Bean<VersionUpdate>> checkVersion(String token) {
        return BaseApplication.getRetrofit().b(VersionApi.class).checkVersion(token);
    }

    @Override
    public g_2<Bean<Map<String, String>>> getSettings(String token, String body) {
        return BaseApplication.getRetrofit().b(DifferenceReceiptApi.class)
                .uploadDifferenceReceipt(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public g_2<Bean<Licence>> getLicenceByKey(String key) {
        // Takes a key instead of a device id, but yields the same Licence result as getLicence.
        return BaseApplication.getRetrofit().b(InitApi.class).init(key);
    }

    @Override
    public g_2<Bean<Map<String, String>>> getStatus(String token, String body) {
        // body is sent as handover info; the returned map is whatever that call gives back.
        return BaseApplication.getRetrofit().b(HandoverApi.class)
            .saveHandoverInfo(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public g_2<Bean<Map<String, String>>> getShopStatus(String token, String body) {
        return BaseApplication.getRetrofit().b(ReceiptApi.class)
            .sendDailyReceiptInfo(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public g_2<Bean<Map<String, String>>> getDeviceStatus(String token, String body) {
        return BaseApplication.getRetrofit().b(OrderSyncApi.class)
            .syncOrderData(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public g_2<Bean<Map<String, String>>> getUserStatus(String token, String body) {
        return BaseApplication.getRetrofit().b(ReceiptApi.class)
            .sendReceiptInfo(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public g_2<Bean<Map<String, String>>> getOrderStatus(String token, String body) {
        return BaseApplication.getRetrofit().b(DailySettlementApi.class)
            .syncDailySettlementData(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public g_2<Bean<List<BillFormatDto>>> getBillFormats(String key, String deviceId) {
        // deviceId is sent as the entire request body under a JSON media type, exactly as given,
        // not wrapped in an object.
        return BaseApplication.getRetrofit().b(BillApi.class)
            .getBillInfo(key, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), deviceId));
    }
}
