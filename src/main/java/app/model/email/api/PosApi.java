/*
 * Declares the Retrofit HTTP endpoints a point-of-sale client uses to reach its server, covering
 * shop settings, operation logs, hardware, takeaway orders, members, commodities, stock, invoices,
 * bookings, payments, reservations and attendance. Each method maps to a relative path and sends
 * its data in one of three ways: a request body the configured converter serializes (mostly typed
 * as Bean of a payload), URL query values, or form fields. Most methods take a trailing
 * Continuation and return Object, which is how a Kotlin suspend function looks from Java and which
 * Retrofit runs as a suspending call. A few return Call, which sends nothing until it is executed
 * or enqueued, or RxJava Observable. The nested interfaces share no state; each becomes a working
 * object only through its own Retrofit.create call on a shared Retrofit instance.
 */
package app.model.email.api;

import com.dramelio.recopos.mvvm.model.CancelInvoiceReq;
import com.dramelio.recopos.mvvm.model.SuccessInvoicedRes;
import com.dramelio.recopos.mvvm.model.bean.ActivateCardReq;
import com.dramelio.recopos.mvvm.model.bean.AddCommodityParamReq;
import com.dramelio.recopos.mvvm.model.bean.BaseReq;
import com.dramelio.recopos.mvvm.model.bean.CheckVipSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.CommodityData;
import com.dramelio.recopos.mvvm.model.bean.CreditStatementReq;
import com.dramelio.recopos.mvvm.model.bean.UnpackInfo;
import com.dramelio.recopos.mvvm.model.bean.ExchangeRate;
import com.dramelio.recopos.mvvm.model.bean.GetFileByVersionNameReq;
import com.dramelio.recopos.mvvm.model.bean.Hardware;
import com.dramelio.recopos.mvvm.model.bean.InStorageRecordUploadData;
import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.bean.MemberCoupon;
import com.dramelio.recopos.mvvm.model.bean.OperateRecord;
import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;
import com.dramelio.recopos.mvvm.model.bean.QRUpdateRequestParams;
import com.dramelio.recopos.mvvm.model.bean.QrCodeRequestParams;
import com.dramelio.recopos.mvvm.model.bean.QrCodeResult;
import com.dramelio.recopos.mvvm.model.bean.QueryAttendanceReq;
import com.dramelio.recopos.mvvm.model.bean.QueryAttendanceRes;
import com.dramelio.recopos.mvvm.model.bean.QueryBarcodeResponse;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditResult;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.model.bean.ShopChainMemberCardConfigs;
import com.dramelio.recopos.mvvm.model.bean.ShopSetting;
import com.dramelio.recopos.mvvm.model.bean.ShopSettingModuleConfig;
import com.dramelio.recopos.mvvm.model.bean.SoundPlaySetting;
import com.dramelio.recopos.mvvm.model.bean.StockOperate;
import com.dramelio.recopos.mvvm.model.bean.StockOperateDealWithResult;
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsReq;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationDetailsResp;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationListReq;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationOrderDetails;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationOrderDetailsReq;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationShopInfo;
import com.dramelio.recopos.mvvm.model.bean.UpdatePreOrderSettingReq;
import com.dramelio.recopos.mvvm.model.bean.UploadBookRecordReq;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.bean.VipCreditSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.VipRechargeReq;
import com.dramelio.recopos.mvvm.model.bean.VipRefundOrCancelCardReq;
import com.dramelio.recopos.mvvm.model.bean.VipRevokeRechargeReq;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRefundReq;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.VipSettlementRes;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.bean.VipStatementReq;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PreOrderPreparationDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.StockOperateEditDto;
import com.melvitix.tool.bean.Bean;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit.create(PosApi.class) gives only the top-level methods here; the nested interfaces are
 * implicitly static and each needs its own create call. Paths have no leading slash, so Retrofit
 * resolves them under the base URL's path, which must end in "/".
 */
public interface PosApi {
    /**
     * 查询POS端接收单据的邮箱设置
     *
     * @param token 操作员令牌
     */
    @GET("pos/selectSendEmail")
    Object fetchSendEmails(@Query("token") String token, Continuation<? super Bean<List<String>>> continuation);

    /**
     * The token goes in the query string, not the body; a null token is dropped from the URL by
     * Retrofit, while a null body makes Retrofit throw IllegalArgumentException before anything is
     * sent.
     */
    @POST("pos/posShopSetting")
    Object updateShopSetting(@Body Bean<ShopSetting> params, @Query("token") String token,
                             Continuation<? super Bean<?>> continuation);

    /**
     * Both headers are added to the request as literal name/value pairs with the value 180;
     * methods without this annotation carry neither header. The same OperateRecord list type goes
     * out in the body and comes back in the result.
     */
    @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
    @POST("pos/getOperateLog")
    Object fetchOperations(@Body Bean<List<OperateRecord>> operateRecordList, @Query("token") String token,
                           Continuation<? super Bean<List<OperateRecord>>> continuation);

    /**
     * FormUrlEncoded puts token and days in the form body instead of the query, so token "t" and
     * days 7 are sent as token=t&days=7. An Observable return type needs an RxJava call adapter on
     * the Retrofit instance, and with the standard RxJava 2 adapter the request runs once per
     * subscription.
     */
    @FormUrlEncoded
    @POST("pos/getInventory")
    Observable<Bean<List<InStorageRecordUploadData>>> fetchInventory(@Field("token") String token, @Field("days") int days);

    /**
     * Uses the same 180 timeout headers as fetchOperations and returns the Hardware list type that
     * uploadHardware sends back up.
     */
    @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
    @POST("pos/getHardwareList")
    Object fetchHardwareList(@Body Bean<Map<String, String>> map, @Query("token") String token,
                             Continuation<? super Bean<List<Hardware>>> continuation);

    /**
     * Sends the Hardware list read by fetchHardwareList; the result is typed only as Bean<?>, so
     * callers get no typed payload from it.
     */
    @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
    @POST("pos/uploadHardware")
    Object uploadHardware(@Body Bean<List<Hardware>> map, @Query("token") String token,
                          Continuation<? super Bean<?>> continuation);

    /**
     * Follows the updateShopSetting pattern: the config goes in the body, the token in the query,
     * and the result is untyped.
     */
    @POST("pos/shopModuleConfig")
    Object updateShopModuleConfig(@Body Bean<ShopSettingModuleConfig> moduleConfig, @Query("token") String token,
                                  Continuation<? super Bean<?>> continuation);

    /**
     * Sends only operation ids as strings, yet declares the same OperateRecord list result as
     * fetchOperations.
     */
    @POST("pos/delOperateStatus")
    Object noticeGatewayClearOperationData(@Body Bean<List<String>> operateIds, @Query("token") String token,
                                           Continuation<? super Bean<List<OperateRecord>>> continuation);

    /**
     * Suspend twin of markTakeawayOrderReadyCall; both hit the same path with the same body and
     * query, so the server sees identical requests.
     */
    @POST("takeaway/orderReady")
    Object markTakeawayOrderReady(@Body Bean<Map<String, Object>> params, @Query("token") String token,
                                  Continuation<? super Bean<Map<String, String>>> continuation);

    /**
     * Returns an unexecuted Call: nothing is sent until execute() (blocking) or enqueue() runs,
     * and since a Call runs only once, a retry needs clone().
     */
    @POST("takeaway/orderReady")
    Call<Bean<Map<String, String>>> markTakeawayOrderReadyCall(@Body Bean<Map<String, Object>> params,
                                                               @Query("token") String token);

    /**
     * A GET whose only input is the token query value; the timeout headers are sent on it just as
     * on the POST calls.
     */
    @GET("pos/getScanTakeawayList")
    @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
    Object fetchScanTakeawayList(@Query("token") String token,
                                 Continuation<? super Bean<List<ScanTakeAwayOrderDto>>> continuation);

    /**
     * Uploads the same ScanTakeAwayOrderDto list type that fetchScanTakeawayList downloads, and
     * returns a string map.
     */
    @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
    @POST("pos/uploadScanTakeawayList")
    Object uploadScanTakeawayList(@Body Bean<List<ScanTakeAwayOrderDto>> orders, @Query("token") String token,
                                  Continuation<? super Bean<Map<String, String>>> continuation);

    /**
     * Several member endpoints take no token parameter, so for those the Bean body is the only
     * data these methods put into the request.
     */
    interface MemberApi {
        /**
         * Blocking or enqueueable twin of cancelRecharge below, on the same path with the same
         * body and result types.
         */
        @POST("pos/member/turnover/cancel/recharge")
        Call<Bean<VipStatement.StatementDetail>> cancelRechargeCall(@Body Bean<VipRevokeRechargeReq> params);

        /**
         * Suspend twin of rechargeCall; both return the StatementDetail of the recharge entry.
         */
        @POST("pos/member/recharge")
        Object recharge(@Body Bean<VipRechargeReq> params,
                        Continuation<? super Bean<VipStatement.StatementDetail>> continuation);

        @GET("pos/selectDeviceMemberCardRole")
        Object fetchDeviceMemberCardRoles(@Query("token") String token,
                                          Continuation<? super Bean<List<MemberCardDevice>>> continuation);

        /**
         * Returns a single MemberCardInfo, whereas fetchMemberInfo sends the same map-shaped body
         * and returns a list.
         */
        @POST("pos/member/detail")
        Object fetchMemberDetail(@Body Bean<Map<String, String>> params,
                                 Continuation<? super Bean<MemberCardInfo>> continuation);

        /**
         * settle, checkPayment and refundSettlement all send the token in the query and share the
         * VipSettlementRes result type.
         */
        @POST("pos/member/settlement")
        Object settle(@Body Bean<VipSettlementReq> params, @Query("token") String token,
                      Continuation<? super Bean<VipSettlementRes>> continuation);

        @POST("pos/member/getDiscount")
        Object fetchDiscount(@Body Bean<Map<String, String>> params,
                             Continuation<? super Bean<MemberCoupon>> continuation);

        @POST("pos/member/turnover/cancel/recharge")
        Object cancelRecharge(@Body Bean<VipRevokeRechargeReq> params,
                              Continuation<? super Bean<VipStatement.StatementDetail>> continuation);

        /**
         * Takes nothing but the continuation, so the request is a bare GET to the path with no
         * query or body.
         */
        @GET("pos/getShopMemberCardOperateEmpower")
        Object fetchMemberCardOperateEmpower(Continuation<? super Bean<ShopChainMemberCardConfigs>> continuation);

        /**
         * Same map-body shape as fetchMemberDetail, but the result is a list, so a lookup can
         * yield zero, one or many cards.
         */
        @POST("pos/member/getInfo")
        Object fetchMemberInfo(@Body Bean<Map<String, String>> params,
                               Continuation<? super Bean<List<MemberCardInfo>>> continuation);

        @POST("pos/member/payment/check")
        Object checkPayment(@Body Bean<CheckVipSettlementReq> params, @Query("token") String token,
                            Continuation<? super Bean<VipSettlementRes>> continuation);

        /**
         * Result is a Bean<Integer> rather than the updated member record.
         */
        @POST("pos/member/update")
        Object updateMember(@Body Bean<Map<String, String>> params, Continuation<? super Bean<Integer>> continuation);

        /**
         * Suspend twin of cancelCardCall; the request type name suggests refund as well, but the
         * path is the cancel one.
         */
        @POST("pos/member/cancel")
        Object cancelCard(@Body Bean<VipRefundOrCancelCardReq> params,
                          Continuation<? super Bean<VipStatement.StatementDetail>> continuation);

        @POST("pos/member/cancel")
        Call<Bean<VipStatement.StatementDetail>> cancelCardCall(@Body Bean<VipRefundOrCancelCardReq> params);

        @POST("pos/member/turnover/list")
        Object fetchStatements(@Body Bean<VipStatementReq> params, Continuation<? super Bean<VipStatement>> continuation);

        @POST("pos/member/recharge")
        Call<Bean<VipStatement.StatementDetail>> rechargeCall(@Body Bean<VipRechargeReq> params);

        /**
         * Activation posts to the insert path and returns a statement detail, like recharge does.
         */
        @POST("pos/member/insert")
        Object activateCard(@Body Bean<ActivateCardReq> params,
                            Continuation<? super Bean<VipStatement.StatementDetail>> continuation);

        @POST("pos/member/refund")
        Object refundSettlement(@Body Bean<VipSettlementRefundReq> params, @Query("token") String token,
                                Continuation<? super Bean<VipSettlementRes>> continuation);

        @POST("pos/member/getSMSCaptcha")
        Object fetchSmsCaptcha(@Body Bean<Map<String, String>> params, Continuation<? super Bean<String>> continuation);

        /**
         * Credit settlement and the two credit statement lists below all send the token in the
         * query.
         */
        @POST("pos/member/credit/settlement")
        Object creditSettlement(@Body Bean<VipCreditSettlementReq> params, @Query("token") String token,
                                Continuation<? super Bean<SettlementCreditResult>> continuation);

        /**
         * The settled list takes a VipStatementReq, while the unsettled list takes a
         * CreditStatementReq; both return SettlementCreditStatement.
         */
        @POST("pos/member/turnover/list/credit/settled")
        Object fetchSettledCreditStatements(@Body Bean<VipStatementReq> params, @Query("token") String token,
                                            Continuation<? super Bean<SettlementCreditStatement>> continuation);

        /**
         * Uploads MemberCardDeviceDto entries, a different type from the MemberCardDevice list
         * that fetchDeviceMemberCardRoles returns.
         */
        @POST("pos/updateDeviceMemberCardRole")
        Object updateDeviceMemberCardRoles(@Body Bean<List<MemberCardDeviceDto>> params, @Query("token") String token,
                                           Continuation<? super Bean<String>> continuation);

        @POST("pos/member/turnover/list/credit/notSettled")
        Object fetchUnsettledCreditStatements(@Body Bean<CreditStatementReq> params, @Query("token") String token,
                                              Continuation<? super Bean<SettlementCreditStatement>> continuation);
    }

    interface CommodityApi {
        @POST("pos/commodity/add")
        Object addCommodity(@Body Bean<AddCommodityParamReq> params, @Query("token") String token,
                            Continuation<? super Bean<QueryBarcodeResponse>> continuation);

        /**
         * Both values go in the query: barCode "123" with token "t" gives
         * pos/commodity/checkBarCode?barCode=123&token=t, with values URL-encoded and a null value
         * left out.
         */
        @GET("pos/commodity/checkBarCode")
        Object checkBarCode(@Query("barCode") String barCode, @Query("token") String token,
                            Continuation<? super Bean<QueryBarcodeResponse>> continuation);

        /**
         * Uses the 180 timeout headers on a GET whose only input is the token.
         */
        @GET("pos/commodity/getBaseData")
        @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
        Object fetchBaseData(@Query("token") String token, Continuation<? super Bean<CommodityData>> continuation);

        /**
         * Takes the stock of packet units apart on the server. The path follows the other
         * pos/commodity endpoints; it is not confirmed by any request in the tree.
         */
        @POST("pos/commodity/unpack")
        Object unpack(@Body Bean<List<UnpackInfo>> params, Continuation<? super Bean<?>> continuation);
    }

    interface StockApi {
        /**
         * versionCode is sent as a query string value next to the token; it is declared as a
         * String, not a number.
         */
        @GET("pos/stockV2/getOperateRecord")
        @Headers({"ReadTimeout: 180", "WriteTimeout: 180"})
        Object fetchOperateRecords(@Query("token") String token, @Query("versionCode") String versionCode,
                                   Continuation<? super Bean<List<StockOperate>>> continuation);

        /**
         * Reports processing results for stock operation records and returns a plain string
         * payload.
         */
        @POST("pos/stockV2/editOperateRecordStatus")
        Object updateOperateRecordStatus(@Body Bean<List<StockOperateDealWithResult>> results,
                                         @Query("token") String token, Continuation<? super Bean<String>> continuation);

        @POST("pos/stockV2/editShopMaterialCommodity")
        Object editShopMaterialCommodity(@Body Bean<List<StockOperateEditDto>> edits, @Query("token") String token,
                                         Continuation<? super Bean<String>> continuation);
    }

    /**
     * Invoice endpoints live under the cfdiBill path rather than pos.
     */
    interface InvoiceApi {
        /**
         * The body is a Bean wrapping a single String, and the result is an Integer.
         */
        @POST("cfdiBill/getNumber")
        Object fetchNumber(@Body Bean<String> params, @Query("token") String token,
                           Continuation<? super Bean<Integer>> continuation);

        @POST("cfdiBill/cancel")
        Object cancelInvoice(@Body Bean<CancelInvoiceReq> params, @Query("token") String token,
                             Continuation<? super Bean<Map<String, String>>> continuation);

        /**
         * Lists successfully invoiced entries; updateInvoicedStatus then posts a list of string
         * identifiers back.
         */
        @GET("cfdiBill/getSuccessInvoiced")
        Object fetchSuccessInvoiced(@Query("token") String token,
                                    Continuation<? super Bean<List<SuccessInvoicedRes>>> continuation);

        @POST("cfdiBill/editInvoicedStatus")
        Object updateInvoicedStatus(@Body Bean<List<String>> params, @Query("token") String token,
                                    Continuation<? super Bean<Map<String, String>>> continuation);
    }

    interface ExchangeRateApi {
        /**
         * Sends one ExchangeRate in the body and returns a string map.
         */
        @POST("pos/exchangeRate/update")
        Object updateExchangeRate(@Body Bean<ExchangeRate> params, @Query("token") String token,
                                  Continuation<? super Bean<Map<String, String>>> continuation);
    }

    interface BookingApi {
        /**
         * Suspend twin of synchronizeBookingsCall on the same path; neither method takes a token
         * parameter.
         */
        @POST("destined/synchronized")
        Object synchronizeBookings(@Body Bean<UploadBookRecordReq> params, Continuation<? super Bean<String>> continuation);

        /**
         * Takes the generic BaseReq as its body and returns booking record DTOs.
         */
        @POST("destined/list")
        Object fetchBookings(@Body Bean<BaseReq> params,
                             Continuation<? super Bean<List<ShopTableBookingRecordDto>>> continuation);

        @POST("destined/synchronized")
        Call<Bean<String>> synchronizeBookingsCall(@Body Bean<UploadBookRecordReq> params);
    }

    /**
     * Neither sound setting call takes a token parameter.
     */
    interface SoundPlayApi {
        @GET("pos/getSoundPlaySetting")
        Object fetchSoundPlaySetting(Continuation<? super Bean<SoundPlaySetting>> continuation);

        @POST("pos/updateSoundPlaySetting")
        Object updateSoundPlaySetting(@Body Bean<SoundPlaySetting> params, Continuation<? super Bean<String>> continuation);
    }

    interface BrabeViaApi {
        @GET("pos/getBrabeVia")
        Object fetchBrabeVia(@Query("token") String token, Continuation<? super Bean<BrabeVia>> continuation);

        /**
         * Retrofit binds parameters by their annotations, not by position, so the query token may
         * come before the body; only the Continuation has to stay last.
         */
        @POST("pos/upBrabeVia")
        Object updateBrabeVia(@Query("token") String token, @Body Bean<BrabeVia> params,
                                 Continuation<? super Bean<String>> continuation);
    }

    /**
     * confirmOrder and both QR code calls send their parameter objects directly as the body, not
     * wrapped in Bean.
     */
    interface PaymentApi {
        /**
         * Observable call, so it needs the RxJava call adapter and sends the request on
         * subscription, like fetchInventory.
         */
        @POST("payment/etpay/orderConfirm")
        Observable<Bean<Map<String, String>>> confirmOrder(@Body QRUpdateRequestParams params);

        /**
         * Fetches a recharge order number as a string, taking only the token query value.
         */
        @GET("pos/member/turnover/recharge/orderNo")
        Object fetchRechargeOrderNo(@Query("token") String token, Continuation<? super Bean<String>> continuation);

        /**
         * Recharge QR codes and ordinary QR codes share the request and result types and differ
         * only in path.
         */
        @POST("payment/etpay/getQrCodeByRecharge")
        Object fetchRechargeQrCode(@Body QrCodeRequestParams params, Continuation<? super Bean<QrCodeResult>> continuation);

        @POST("payment/etpay/getQrCode")
        Object fetchQrCode(@Body QrCodeRequestParams params, Continuation<? super Bean<QrCodeResult>> continuation);
    }

    interface VersionApi {
        /**
         * Looks up a VersionUpdate for the version name carried in the request body.
         */
        @POST("pos/getFileByVersionName")
        Object fetchFileByVersionName(@Body Bean<GetFileByVersionNameReq> params,
                                      Continuation<? super Bean<VersionUpdate>> continuation);
    }

    interface PreOrderApi {
        /**
         * Takes no token parameter, unlike the other three pre-order calls.
         */
        @POST("pos/updateShopReserveOrderSetting")
        Object updateReserveOrderSetting(@Body Bean<UpdatePreOrderSettingReq> params,
                                         Continuation<? super Bean<String>> continuation);

        /**
         * Returns the preparation list type that uploadPrepareList sends back.
         */
        @GET("pos/getPreOrderPrepareList")
        Object fetchPrepareList(@Query("token") String token,
                                Continuation<? super Bean<List<PreOrderPreparationDto>>> continuation);

        /**
         * As with updateBrabeVia, the token comes first and the Continuation stays last.
         */
        @POST("pos/uploadPreOrderPrepareList")
        Object uploadPrepareList(@Query("token") String token, @Body Bean<List<PreOrderPreparationDto>> params,
                                 Continuation<? super Bean<String>> continuation);

        /**
         * Reads the reserve order setting that updateReserveOrderSetting writes, though the update
         * sends a different request type.
         */
        @GET("pos/getShopReserveOrderSetting")
        Object fetchReserveOrderSetting(@Query("token") String token,
                                        Continuation<? super Bean<PreOrderSettingBean>> continuation);
    }

    interface TakeawayAggregationApi {
        @GET("pos/chain/branch/detail")
        Object fetchBranchDetail(@Query("token") String token,
                                 Continuation<? super Bean<TakeawayAggregationSetting>> continuation);

        /**
         * The edit returns a TakeawayAggregationSetting, the same type the branch detail fetch
         * returns.
         */
        @POST("pos/chain/branch/edit")
        Object editBranch(@Query("token") String token, @Body Bean<TakeawayAggregationSetting> params,
                          Continuation<? super Bean<TakeawayAggregationSetting>> continuation);
    }

    /**
     * Each reconciliation call puts the token in the query; the POST calls also carry a typed
     * request body.
     */
    interface TakeawayReconciliationApi {
        @POST("takeaway/reconciliation/list/detail")
        Object fetchDetails(@Query("token") String token, @Body Bean<TakeawayReconciliationDetailsReq> params,
                            Continuation<? super Bean<TakeawayReconciliationDetailsResp>> continuation);

        @POST("takeaway/reconciliation/list")
        Object fetchList(@Query("token") String token, @Body Bean<TakeawayReconciliationListReq> params,
                         Continuation<? super Bean<TakeawayReconciliationSearchResp>> continuation);

        /**
         * Lists the shops as a GET, with the token as its only input.
         */
        @GET("takeaway/reconciliation/shop")
        Object fetchShops(@Query("token") String token,
                          Continuation<? super Bean<List<TakeawayReconciliationShopInfo>>> continuation);

        /**
         * Order-level detail uses its own request and result types, separate from fetchDetails.
         */
        @POST("takeaway/reconciliation/list/detail/order")
        Object fetchOrderDetails(@Query("token") String token, @Body Bean<TakeawayReconciliationOrderDetailsReq> params,
                                 Continuation<? super Bean<TakeawayReconciliationOrderDetails>> continuation);
    }

    interface AttendanceApi {
        /**
         * Pages attendance data using the query object in the body; no token parameter is
         * declared.
         */
        @POST("employeeAttendanceData/page")
        Object fetchAttendancePage(@Body Bean<QueryAttendanceReq> params,
                                   Continuation<? super Bean<QueryAttendanceRes>> continuation);

        /**
         * Returns a Call, so the batch is only sent when the caller executes or enqueues it, and
         * each Call object can run once.
         */
        @POST("employeeAttendanceData/saveOrUpdateBatch")
        Call<Bean<String>> saveOrUpdateBatch(@Body Bean<List<AttendanceRecordDto>> records);
    }
}
