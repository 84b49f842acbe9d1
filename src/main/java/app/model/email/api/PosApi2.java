/*
 * Declares Retrofit endpoint contracts for the point-of-sale backend, covering inventory, cash
 * box, stock, tax, device, order, receipt, payment and loss-record calls. They are grouped into
 * the outer interface and nested interfaces, and each interface can be turned into a client on its
 * own. Most methods return an RxJava Observable, which sends its request only when subscribed; the
 * few that return Call are run with execute or enqueue instead. Most requests carry a token query
 * parameter. Typed bodies wrapped in Bean go through the client's converter, whereas RequestBody
 * bodies are sent unchanged.
 */
package app.model.email.api;

import com.dramelio.recopos.mvvm.model.bean.InStorageRecordUploadData;
import com.dramelio.recopos.mvvm.model.bean.Licence;
import com.dramelio.recopos.mvvm.model.bean.LossRecord;
import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;
import com.dramelio.recopos.mvvm.model.bean.QRRefundRequestParams;
import com.dramelio.recopos.mvvm.model.bean.QRUpdateRequestParams;
import com.dramelio.recopos.mvvm.model.bean.QrCodeRequestParams;
import com.dramelio.recopos.mvvm.model.bean.QrCodeResult;
import com.dramelio.recopos.mvvm.model.bean.RecentData;
import com.dramelio.recopos.mvvm.model.bean.RecentDataRequestParam;
import com.dramelio.recopos.mvvm.model.bean.SemiFinishedProductMakeRecord;
import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.model.bean.StockUpdateParams;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.bean.WaitRawInventoryOptionRecord;
import com.dramelio.recopos.mvvm.model.bean.WaitRawInventoryRecord;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderDeviceBean;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderDeviceReqBean;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RecoPosOrderVersionInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitInventorySemiFinishedProductStockDto;
import com.melvitix.tool.bean.Bean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every path is relative, with no leading slash, so it is appended to the base URL's own path; a
 * leading slash would resolve against the host root and drop that path.
 */
public interface PosApi2 {

    /**
     * Retrofit leaves out a query parameter whose value is null, so with the boxed Integer a null
     * quantity sends the request without that parameter.
     */
    @POST("pos/updateDiscountCouponQuantity")
    Observable<Bean<Map<String, String>>> updateDiscountCouponQuantity(
            @Query("token") String token,
            @Query("discountId") String discountId,
            @Query("shopUuid") String shopUuid,
            @Query("quantity") Integer quantity // 需要更改可用次数的数量
    );

    /**
     * Uploads a Bean-wrapped list and answers with a string map; the waiting raw inventory and its
     * option records then follow the same pattern of upload plus matching get.
     */
    @POST("pos/inventory")
    Observable<Bean<Map<String, String>>> uploadInventory(
            @Query("token") String token,
            @Body Bean<List<InStorageRecordUploadData>> body
    );

    @POST("pos/waitRawInventory")
    Observable<Bean<Map<String, String>>> uploadWaitRawInventory(
            @Query("token") String token,
            @Body Bean<List<WaitRawInventoryRecord>> body
    );

    @GET("pos/getWaitRawInventory")
    Observable<Bean<List<WaitRawInventoryRecord>>> getWaitRawInventory(
            @Query("token") String token
    );

    @POST("pos/optionWaitRawInventory")
    Observable<Bean<Map<String, String>>> uploadOptionWaitRawInventory(
            @Query("token") String token,
            @Body Bean<List<WaitRawInventoryOptionRecord>> body
    );

    @GET("pos/getOptionWaitRawInventory")
    Observable<Bean<List<WaitRawInventoryOptionRecord>>> getOptionWaitRawInventory(
            @Query("token") String token
    );

    /**
     * 上传现金盒记录
     */
    @POST("pos/cashBoxLog")
    Observable<Bean<Map<String, String>>> uploadCashBoxLog(
            @Query("token") String token,
            @Body Bean<List<CashPaymentRecordDto>> body
    );

    /**
     * Returns Call rather than Observable, so the caller runs it directly, and unlike its
     * neighbours it sends no token query parameter.
     */
    @POST("pos/stockUpdateV2")
    Call<Bean<Object>> updateStockV2(@Body Bean<StockUpdateParams> body);

    @GET("pos/authorizationUpFile")
    Observable<Bean<MqttUploadFileParams>> getUploadFileParams(
            @Query("token") String token
    );

    @POST("pos/taxes/update")
    Observable<Bean<Map<String, String>>> updateTaxes(
            @Query("token") String token,
            @Body Bean<List<Tax>> body
    );

    /**
     * Nested interfaces are implicitly public and static, so each can be created as its own
     * client; in this group only the waiting semi-finished stock upload returns Call.
     */
    interface SemiFinishedApi {
        @GET("pos/getSemiFinishedCook")
        Observable<Bean<List<SemiFinishedProductMakeRecord>>> getSemiFinishedCook(
                @Query("token") String token
        );

        @GET("pos/getWaitInventorySemiFinished")
        Observable<Bean<List<WaitInventorySemiFinishedProductStockDto>>> getWaitInventorySemiFinished(
                @Query("token") String token
        );

        @POST("pos/semiFinishedCook")
        Observable<Bean<Map<String, String>>> uploadSemiFinishedCook(
                @Query("token") String token,
                @Body Bean<List<SemiFinishedProductMakeRecord>> body
        );

        @POST("pos/waitInventorySemiFinished")
        Call<Bean<Map<String, String>>> uploadWaitInventorySemiFinished(
                @Query("token") String token,
                @Body Bean<List<WaitInventorySemiFinishedProductStockDto>> body
        );
    }

    interface PosOrderApi {
        @GET("posOrder/getPosOrderVersion")
        Observable<Bean<List<RecoPosOrderVersionInfo>>> getPosOrderVersion(
                @Query("token") String token,
                @Query("versionName") String versionName
        );

        /**
         * Two methods map to the same loginOrBind endpoint with the same body, differing only in
         * whether the caller gets an Observable or a Call to run itself.
         */
        @POST("posOrder/loginOrBind")
        Observable<Bean<RecoPosOrderDeviceBean>> loginOrBind(@Body Bean<RecoPosOrderDeviceReqBean> body);

        @POST("posOrder/loginOrBind")
        Call<Bean<RecoPosOrderDeviceBean>> loginOrBindCall(@Body Bean<RecoPosOrderDeviceReqBean> body);

        @GET("posOrder/getAllPosOrderDevices")
        Observable<Bean<List<OrderDeviceDto>>> getAllPosOrderDevices(
                @Query("token") String token
        );
    }

    interface LanDeviceApi {
        @GET("pos/getDevice")
        Observable<Bean<List<LanDeviceDto>>> getDevices(
                @Query("token") String token
        );

        @POST("pos/updateDevicesDefault")
        Observable<Bean<Map<String, String>>> updateDevicesDefault(
                @Query("token") String token,
                @Body Bean<List<LanDeviceDto>> body
        );
    }

    interface DifferenceReceiptApi {
        /**
         * Takes a prebuilt RequestBody, so no converter runs and the caller supplies both the
         * content type and the bytes.
         */
        @POST("pos/differenceReceipt")
        Observable<Bean<Map<String, String>>> uploadDifferenceReceipt(
                @Query("token") String token,
                @Body RequestBody body
        );
    }

    /**
     * Both InitApi and TokenApi return a Licence from a single parm query value and send no token.
     */
    interface InitApi {
        @POST("pos/init")
        Observable<Bean<Licence>> init(@Query("parm") String parm);
    }

    interface TokenApi {
        @POST("pos/getToken")
        Observable<Bean<Licence>> getToken(@Query("parm") String parm);
    }

    interface PosDataApi {
        /**
         * Retrofit adds these two fixed headers to each request of this method, and Retrofit
         * itself does not change timeouts because of them; the result type is fully qualified so
         * it cannot clash with java.lang.Package.
         */
        @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
        @POST("pos/data")
        Observable<Bean<com.dramelio.recopos.mvvm.model.bean.Package>> getPosData(@Query("parm") String parm);
    }

    interface BillApi {
        @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
        @POST("pos/getBillInfo")
        Observable<Bean<List<BillFormatDto>>> getBillInfo(
                @Query("token") String token,
                @Body RequestBody body
        );
    }

    interface OrderSyncApi {
        @POST("pos/syncOrderData")
        Observable<Bean<Map<String, String>>> syncOrderData(
                @Query("token") String token,
                @Body RequestBody body
        );
    }

    interface MongoApi {
        /**
         * Carries the same 180 header pair, here on an upload of a prebuilt body rather than a
         * download.
         */
        @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
        @POST("mongo/v2/insertMany")
        Observable<Bean<Map<String, String>>> insertMany(
                @Query("token") String token,
                @Body RequestBody body
        );
    }

    interface DailySettlementApi {
        @POST("pos/syncDailySettlementData")
        Observable<Bean<Map<String, String>>> syncDailySettlementData(
                @Query("token") String token,
                @Body RequestBody body
        );
    }

    interface VersionApi {
        @POST("pos/versionCheck")
        Observable<Bean<VersionUpdate>> checkVersion(
                @Query("token") String token
        );
    }

    interface ReceiptApi {
        @POST("pos/sendReceiptInfo")
        Observable<Bean<Map<String, String>>> sendReceiptInfo(
                @Query("token") String token,
                @Body RequestBody body
        );

        @POST("pos/sendDailyReceiptInfo")
        Observable<Bean<Map<String, String>>> sendDailyReceiptInfo(
                @Query("token") String token,
                @Body RequestBody body
        );
    }

    interface HandoverApi {
        @POST("pos/saveHandoverInfo")
        Observable<Bean<Map<String, String>>> saveHandoverInfo(
                @Query("token") String token,
                @Body RequestBody body
        );
    }

    interface ScanCodeApi {
        /**
         * Sends no token query, and the result is typed as Object, so callers get whatever the
         * converter produces for the reply data.
         */
        @POST("pos/scanCode/update")
        Observable<Bean<Object>> updateScanCode(@Body Bean<List<ShopScanCode>> body);
    }

    interface ServiceChargeApi {
        @POST("pos/serviceCharge/update")
        Observable<Bean<Map<String, String>>> updateServiceCharge(
                @Query("token") String token,
                @Body RequestBody body
        );
    }

    interface RecentDataApi {
        /**
         * Posts the request parameters directly rather than inside Bean, with no token query, and
         * shares the long header pair.
         */
        @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
        @POST("pos/getRecentData")
        Observable<Bean<RecentData>> getRecentData(@Body RecentDataRequestParam body);
    }

    interface ShopeePayApi {
        /**
         * Only getQrCodeByRecharge returns Call and a typed QrCodeResult; the other ShopeePay
         * calls are Observables of string maps, and none of the four sends a token query.
         */
        @POST("payment/shopeepay/getQrCode")
        Observable<Bean<Map<String, String>>> getQrCode(@Body QrCodeRequestParams body);

        @POST("payment/shopeepay/getQrCodeByRecharge")
        Call<Bean<QrCodeResult>> getQrCodeByRecharge(@Body QrCodeRequestParams body);

        @POST("payment/shopeepay/refund")
        Observable<Bean<Map<String, String>>> refundShopeePay(@Body QRRefundRequestParams body);

        @POST("payment/shopeepay/update")
        Observable<Bean<Map<String, String>>> updateShopeePay(@Body QRUpdateRequestParams body);
    }

    interface LossRecordApi {
        @POST("pos/upLoadLossRecord")
        Observable<Bean<Map<String, String>>> uploadLossRecord(
                @Query("token") String token,
                @Body Bean<List<LossRecord>> body
        );

        /**
         * days is a primitive int, so unlike the nullable quantity above it is always present in
         * the query.
         */
        @GET("pos/getLossRecord")
        Observable<Bean<List<LossRecord>>> getLossRecord(
                @Query("token") String token,
                @Query("days") int days
        );
    }
}
