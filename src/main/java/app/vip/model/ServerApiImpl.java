/*
 * Implements ApiService by building a new proxy of the matching API interface from
 * BaseApplication.getRetrofit() on every call, so nothing is cached between calls. getConfig,
 * getSettings and the get...Status methods post a token and a JSON body to upload endpoints rather
 * than reading settings or status. Each Observable comes straight from Retrofit, so with its
 * RxJava adapter no request goes out until someone subscribes.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.melvitix.tool.bean.Bean;

import app.callback.ApiService;
import app.core.BaseApplication;
import app.ui.BaseHolder;
import app.model.email.api.PosApi2.BillApi;
import app.model.email.api.PosApi2.DailySettlementApi;
import app.model.email.api.PosApi2.DifferenceReceiptApi;
import app.model.email.api.PosApi2.HandoverApi;
import app.model.email.api.PosApi2.InitApi;
import app.model.email.api.PosApi2.OrderSyncApi;
import app.model.email.api.PosApi2.PosDataApi;
import app.model.email.api.PosApi2.ReceiptApi;
import app.model.email.api.PosApi2.ServiceChargeApi;
import app.model.email.api.PosApi2.TokenApi;
import app.model.email.api.PosApi2.VersionApi;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each method forwards to one API interface and returns its Observable as is. Text bodies are wrapped as
 * UTF-8 application/json, so callers must pass text that is already serialized JSON.
 */
public class ServerApiImpl extends BaseHolder implements ApiService {

    @Override
    public Observable<Bean<Licence>> getLicence(String deviceId) {
        // Sends the device id to TokenApi.getToken and returns its Licence response.
        return BaseApplication.getRetrofit().create(TokenApi.class).getToken(deviceId);
    }

    @Override
    public Observable<Bean<Map<String, String>>> getConfig(String token, String body) {
        // Posts the body to ServiceChargeApi.updateServiceCharge under the given token.
        return BaseApplication.getRetrofit().create(ServiceChargeApi.class)
            .updateServiceCharge(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public Observable<Bean<com.dramelio.recopos.mvvm.model.bean.Package>> getPackage(String token) {
        // Fetches the POS data package through PosDataApi.getPosData with the token.
        return BaseApplication.getRetrofit().create(PosDataApi.class)
            .getPosData(token);
    }

    @Override
    public Observable<Bean<VersionUpdate>> checkVersion(String token) {
        // Asks VersionApi.checkVersion for update information using the token.
        return BaseApplication.getRetrofit().create(VersionApi.class).checkVersion(token);
    }

    @Override
    public Observable<Bean<Map<String, String>>> getSettings(String token, String body) {
        // Uploads the body to DifferenceReceiptApi.uploadDifferenceReceipt.
        return BaseApplication.getRetrofit().create(DifferenceReceiptApi.class)
                .uploadDifferenceReceipt(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public Observable<Bean<Licence>> getLicenceByKey(String key) {
        // Obtains a Licence from a key through InitApi.init, without a token or device id.
        return BaseApplication.getRetrofit().create(InitApi.class).init(key);
    }

    @Override
    public Observable<Bean<Map<String, String>>> getStatus(String token, String body) {
        // Saves handover information by posting the body to HandoverApi.saveHandoverInfo.
        return BaseApplication.getRetrofit().create(HandoverApi.class)
            .saveHandoverInfo(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public Observable<Bean<Map<String, String>>> getShopStatus(String token, String body) {
        // Posts the body to ReceiptApi.sendDailyReceiptInfo.
        return BaseApplication.getRetrofit().create(ReceiptApi.class)
            .sendDailyReceiptInfo(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public Observable<Bean<Map<String, String>>> getDeviceStatus(String token, String body) {
        // Posts the body to OrderSyncApi.syncOrderData.
        return BaseApplication.getRetrofit().create(OrderSyncApi.class)
            .syncOrderData(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public Observable<Bean<Map<String, String>>> getUserStatus(String token, String body) {
        // Posts the body to ReceiptApi.sendReceiptInfo, which is a different endpoint from the
        // daily receipt one that getShopStatus uses.
        return BaseApplication.getRetrofit().create(ReceiptApi.class)
            .sendReceiptInfo(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public Observable<Bean<Map<String, String>>> getOrderStatus(String token, String body) {
        // Posts the body to DailySettlementApi.syncDailySettlementData.
        return BaseApplication.getRetrofit().create(DailySettlementApi.class)
            .syncDailySettlementData(token, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body));
    }

    @Override
    public Observable<Bean<List<BillFormatDto>>> getBillFormats(String key, String deviceId) {
        // Here the device id itself becomes the request body, sent as-is under the JSON media
        // type, while key goes as the separate first argument.
        return BaseApplication.getRetrofit().create(BillApi.class)
            .getBillInfo(key, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), deviceId));
    }
}
