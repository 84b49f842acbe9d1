/*
 * Declares, as a Retrofit service interface, the HTTP endpoints one POS device uses to send data
 * to another device on the local network or to request data from it. Each method names the peer
 * through the "ip" query parameter and tags its request with the header "domain:lan", which HTTP
 * setup outside this interface can read. Methods come in three call styles: a Retrofit Call that
 * the caller executes or enqueues, an RxJava Observable that emits the response, and Kotlin
 * suspend functions written in their Java form. The methods hold no state of their own and depend
 * on one another only through the shared paths.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import androidx.annotation.Nullable;

import com.dramelio.recopos.mvvm.model.bean.RecentData;
import com.dramelio.recopos.mvvm.model.bean.RecentDataRequestParam;
import com.dramelio.recopos.mvvm.model.bean.ShopSetting;
import com.dramelio.recopos.mvvm.model.bean.VipRechargeReq;
import com.dramelio.recopos.mvvm.model.bean.VipRefundOrCancelCardReq;
import com.dramelio.recopos.mvvm.model.bean.VipRevokeRechargeReq;
import com.dramelio.recopos.mvvm.model.bean.VipStatement;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RegisterResult;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteMergeTableBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteOrderBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.DeleteTableBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.RefundResponseBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.ScanOrderBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.SellOutBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.SettlementVipInfoBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.VipOperateMangeBean;
import com.melvitix.tool.bean.Bean;

import io.reactivex.Observable;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Body parameters are either raw Strings or typed objects such as ShopSetting and Bean wrappers;
 * how each is encoded depends on the converters registered with the Retrofit instance that creates
 * this interface.
 */
public interface LanRequsetApi {

    /**
     * Returns a Call, so nothing is sent until the caller runs execute(), which blocks and so must
     * stay off the Android main thread, or enqueue(); the reply Bean wraps a string-to-string map.
     */
    @POST("pos/dispatchCommodityInfo")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> dispatchCommodityInfo(@Query("ip")String targetIp, @Body String commodityInfoJson);

    /**
     * Kotlin sees this as a suspend function returning Bean<Map<String,String>>; from Java the
     * trailing Continuation must be supplied, and the Object result may be the suspension marker
     * rather than the value. Unlike dispatchCommodityInfo, it also sends a second address as
     * "sourceIp".
     */
    @POST("pos/sendCommodityInfo")
    @Headers("domain:lan")
    Object sendCommodityInfo(@Query("ip")String targetIp, @Query("sourceIp")String sourceIp, @Body String commodityInfoJson, Continuation<? super Bean<Map<String,String>>> continuation);

    /**
     * Uses the same query pair as sendCommodityInfo, with the body carrying the uuids text; the
     * peer answers with a list of CommodityStockDto.
     */
    @POST("pos/requestUnpack")
    @Headers("domain:lan")
    Object requestUnpack(@Query("ip")String targetIp, @Query("sourceIp")String sourceIp, @Body String uuids, Continuation<? super Bean<List<CommodityStockDto>>> continuation);

    /**
     * Has the same parameters and result type as requestUnpack and differs only in path, so
     * swapping the two calls would still compile but reach the other handler.
     */
    @POST("pos/requestCommodityStockChange")
    @Headers("domain:lan")
    Object requestCommodityStockChange(@Query("ip")String targetIp, @Query("sourceIp")String sourceIp, @Body String uuids, Continuation<? super Bean<List<CommodityStockDto>>> continuation);

    /**
     * 获取商户售卖情况
     *
     * @param targetIp master pos ip
     * @param body     日期区间
     * @return 商户售卖情况
     */
    @POST("pos/getRecentData")
    @Headers("domain:lan")
    Observable<Bean<RecentData>> getRecentDataFromLan(@Query("ip") String targetIp, @Body RecentDataRequestParam body);

    /**
     * Blocking or enqueued Call with a String body, the same shape shared by the table uploads
     * below.
     */
    @POST("pos/orderNumberAndOrderTable")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadOrderNumberAndOrderTable(@Query("ip") String targetIp, @Body String body);

    @POST("pos/uploadShopTableMsg")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadShopTableMsg(@Query("ip") String targetIp, @Body String shopTableJson);

    @POST("pos/shopTable")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadShopTable(@Query("ip") String targetIp, @Body String shopTableJson);

    /**
     * Unlike the neighbouring table uploads, returns an Observable, so the request runs through
     * the Rx chain the caller subscribes to rather than through execute or enqueue.
     */
    @POST("pos/shopTableMerge")
    @Headers("domain:lan")
    Observable<Bean<Map<String,String>>> uploadShopTableMerge(@Query("ip") String targetIp, @Body String shopTableJson);

    /**
     * Takes a typed DeleteMergeTableBean even though the parameter is named shopTableJson, so the
     * converter, not the caller, encodes it.
     */
    @POST("pos/deleteMergeShopTable")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> deleteMergeShopTable(@Query("ip") String targetIp, @Body DeleteMergeTableBean shopTableJson);

    @POST("pos/shopTableOrder")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadShopTableOrder(@Query("ip") String targetIp, @Body String orderJson);

    /**
     * Only upload here whose body is the ShopSetting object itself rather than text.
     */
    @POST("pos/shopSetting")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadShopSetting(@Query("ip") String targetIp, @Body ShopSetting shopSetting);

    @POST("pos/serviceDiscount")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadServiceDiscount(@Query("ip") String targetIp, @Body String serviceDiscountJson);

    /**
     * Shares the "pos/syncOrderData" path and body type with uploadOrderToLanSync; this is the
     * Observable form.
     */
    @POST("pos/syncOrderData")
    @Headers("domain:lan")
    Observable<Bean<Map<String,String>>> uploadOrderToLan(@Query("ip") String targetIp, @Body String orderJsonString);

    /**
     * Call form of the same endpoint, for callers that need to wait on the result in line.
     */
    @POST("pos/syncOrderData")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadOrderToLanSync(@Query("ip") String targetIp, @Body String orderJsonString);

    @POST("pos/uploadBookRecords")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadBookRecords(@Query("ip") String targetIp, @Body String blist);

    /**
     * 同步今天订单
     */
    @POST("pos/uploadTodayOrders")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadTodayOrders(@Query("ip") String targetIp, @Body String orders);

    /**
     * 获取当天营业状态
     * POST
     */
    @POST("pos/getDailyStatusToday")
    @Headers("domain:lan")
    Observable<Bean<Map<String,Boolean>>> getDailyStatusToday(@Query("ip") String targetIp);

    /**
     * The plain dispatch and the del-and-dispatch variants of split-bill data use separate paths,
     * so each reaches its own handler even though all four take a String body.
     */
    @POST("pos/dispatchDelSplitBillInfoTemp")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> dispatchDelSplitBillInfoTemp(@Query("ip")String targetIp, @Body String splitBillJsonString);



    @POST("pos/dispatchSplitBillInfoTemp")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> dispatchSplitBillInfoTemp(@Query("ip")String targetIp, @Body String splitBillJsonString);

    @POST("pos/delAndDispatchDelSplitBillInfoTemp")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> delAndDispatchDelSplitBillInfoTemp(@Query("ip")String targetIp, @Body String shopTableJson);

    /**
     * The save-and-dispatch counterpart of dispatchSplitBillInfoTemp, on its own path.
     */
    @POST("pos/saveAndDispatchSplitBillInfoTemp")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> saveAndDispatchSplitBillInfoTemp(@Query("ip") String targetIp, @Body String splitBillJsonString);

    /**
     *
     * @param targetIp 目标ip
     * @param orderJsonString 转台后数据
     */
    @POST("pos/dispatchTransferProductBill")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> dispatchTransferProductBill(@Query("ip")String targetIp, @Body String orderJsonString);


    /**
     * Observable with a typed ScanOrderBean body.
     */
    @POST("pos/scanOrder")
    @Headers("domain:lan")
    Observable<Bean<Map<String,String>>> uploadScanOrder(@Query("ip") String targetIp, @Body ScanOrderBean scanOrderBean);

    /**
     * Same shape as uploadScanOrder, posting a VipOperateMangeBean.
     */
    @POST("pos/vipOperateMange")
    @Headers("domain:lan")
    Observable<Bean<Map<String,String>>> uploadVipOperateMange(@Query("ip") String targetIp, @Body VipOperateMangeBean scanOrderBean);

    @POST("pos/uploadSellOut")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadSellOutToLan(@Query("ip") String targetIp, @Body SellOutBean sellOutBean);

    @POST("pos/deleteOrder")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> uploadDeleteOrder(@Query("ip") String targetIp, @Body DeleteOrderBean sellOutBean);

    /**
     * The request body is itself a Bean wrapping SettlementVipInfoBean, so the same envelope type
     * appears on both request and reply.
     */
    @POST("pos/uploadVipInfo")
    @Headers("domain:lan")
    Observable<Bean<Map<String,String>>> upLoadVipInfo(@Query("ip") String targetIp, @Body Bean<SettlementVipInfoBean> sellOutBean);

    /**
     * Posts a typed DeleteTableBean and returns a Call.
     */
    @POST("pos/deleteShopTable")
    @Headers("domain:lan")
    Call<Bean<Map<String,String>>> deleteShopTable(@Query("ip") String targetIp, @Body DeleteTableBean sellOutBean);

    /**
     * 注册到主POS
     */
    @POST("pos/register")
    @Headers("domain:lan")
    Observable<Bean<RegisterResult>> registerToMaster(@Query("ip") String targetIp, @Body CommandBean sellOutBean);

    /**
     * 订单退款
     */
    @POST("pos/refundOrderData")
    @Headers("domain:lan")
    Observable<Bean<RefundResponseBean>> refundOrderToLan(@Query("ip") String fromIp, @Body String refundCodeString);

    /**
     * Print dispatch with a String body; dispatchPrintTaskByBill and
     * dispatchFoodDeliverReminderPrint below share this exact signature and differ only in path.
     */
    @POST("pos/dispatchPrintTask")
    @Headers("domain:lan")
    Call<Bean<Map<String, String>>> dispatchPrintTask(@Query("ip")String targetIp, @Body String bean);

    /**
     * The only GET in the interface, so "ip" and "apkName" both travel in the query string and no
     * body is sent; the reply is a Bean<Boolean>.
     */
    @GET("file/checkApkFile")
    @Headers("domain:lan")
    @androidx.annotation.Nullable
    Object checkApkFile(@Query("ip")String targetIp, @Query("apkName")String name, Continuation<? super Bean<Boolean> >continuation);

    @POST("pos/dispatchPrintTaskByBill")
    @Headers("domain:lan")
    Call<Bean<Map<String, String>>> dispatchPrintTaskByBill(@Query("ip")String targetIp, @Body String bean);

    @POST("pos/dispatchFoodDeliverReminderPrint")
    @Headers("domain:lan")
    Call<Bean<Map<String, String>>> dispatchFoodDeliverReminderPrint(@Query("ip")String targetIp, @Body String bean);

    /**
     * Suspend form whose reply carries a ShopTableBookingRecordDto rather than the string map most
     * uploads return.
     */
    @POST("pos/saveBookRecord")
    @Headers("domain:lan")
    Object saveBookRecord(@Query("ip")String targetIp, @Body String bean,Continuation<? super Bean<ShopTableBookingRecordDto>> continuation);

    /**
     * 退款查询卡余额
     */
    @POST("pos/member/cancel")
    @Headers("domain:lan")
    @androidx.annotation.Nullable
    Object refundOrCancelTheCard(@Query("ip")String targetIp,@Body Bean<VipRefundOrCancelCardReq> vipRefundOrCancelCardReq, Continuation<? super Bean<VipStatement.StatementDetail>> continuation);
    /**
     * 充值查询卡余额
     */
    @POST("pos/member/recharge")
    @Headers("domain:lan")
    @Nullable
    Object vipRecharge(@Query("ip")String targetIp, @Body Bean<VipRechargeReq> vipRefundOrCancelCardReq, Continuation<? super Bean<VipStatement.StatementDetail>> continuation);
    /**
     * 撤销充值
     */
    @POST("pos/member/turnover/cancel/recharge")
    @Headers("domain:lan")
    @Nullable
    Object revokeRecharge(@Query("ip")String targetIp, @Body Bean<VipRevokeRechargeReq> vipRefundOrCancelCardReq, Continuation<? super Bean<VipStatement.StatementDetail>> continuation);

}
