package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.ModifyShopTableNumberOfPeopleReq;
import com.dramelio.recopos.mvvm.model.bean.OpenTableParam;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.AntiAllResult;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.AntiSettlementReq;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.model.lan.ptop.TransferProductResultBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.UpdateScanOrderBean;
import com.melvitix.tool.bean.Bean;

import kotlin.Pair;
import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 买单/结算的点餐系列接口
 */
public interface ShopTableRequestApi {

    /**
     * 获取被锁/未被锁餐桌id
     */
    @POST("shopTable/checkOutPayLockStatusList")
    @Headers({"domain:lan"})
    Object checkOutPayLockStatusList(@Query("ip") String ip, @Query("tableUuids") String tableUuids,
                                     Continuation<? super Bean<List<Pair<String, Integer>>>> continuation);

    /**
     * 从主机获取餐桌支付锁定状态列表
     */
    @POST("shopTable/checkOutPayLockStatusListFromMaster")
    @Headers({"domain:lan"})
    Object checkOutPayLockStatusListFromMaster(@Query("ip") String ip, @Query("tableUuids") String tableUuids, @Query("deviceId") String deviceId,
                                               Continuation<? super Bean<List<ShopTablePayLockStatusDto>>> continuation);

    /**
     * 向主机更新餐桌支付锁定状态
     */
    @POST("shopTable/updatePayLockStatusToMaster")
    @Headers({"domain:lan"})
    Call<Bean<List<ShopTablePayLockStatusDto>>> updatePayLockStatusToMaster(@Query("ip") String ip, @Query("deviceId") String deviceId, @Body String body);

    /**
     * 从主机获取餐桌支付锁定状态
     *
     * @param changeStatus 是否需要改变状态
     */
    @POST("shopTable/checkOutPayLockStatusFromMaster")
    @Headers({"domain:lan"})
    Object checkOutPayLockStatusFromMaster(@Query("ip") String ip, @Query("tableUuid") String tableUuid, @Query("deviceId") String deviceId,
                                           @Query("changeStatus") boolean changeStatus, @Query("lockBySplitSettlement") boolean lockBySplitSettlement,
                                           Continuation<? super Bean<ShopTablePayLockStatusDto>> continuation);

    /***
     *  @描述 合并餐桌
     */
    @POST("pos/mergeTable")
    @Headers({"domain:lan"})
    Object mergeTableFromMaster(@Query("ip") String ip, @Query("mainTableUuid") String mainTableUuid, @Query("selectedTableIdList") String selectedTableIdList,
                                Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 保存并打印
     */
    @POST("pos/saveAndPrintProductToStartServiceBill")
    @Headers({"domain:lan"})
    Object saveAndPrintProductToStartServiceBill(@Query("ip") String ip, @Body Bean<ProductToStartServiceReq> req,
                                                 Continuation<? super Bean<String>> continuation);


    /**
     * @param oldTableUuid 旧桌台uuid
     * @param newTableUuid 新桌台uuid
     * @param mainOrderId  主订单id
     * @param sourceIp     源ip
     * @描述 转台
     */
    @POST("pos/transferTable")
    @Headers({"domain:lan"})
    Object transferTableFromMaster(@Query("ip") String ip, @Query("oldTableUuid") String oldTableUuid, @Query("newTableUuid") String newTableUuid,
                                   @Query("mainOrderId") String mainOrderId, @Query("sourceIp") String sourceIp,
                                   Continuation<? super Bean<ShopTableResult>> continuation);


    /**
     * 锁定餐桌
     */
    @POST("pos/lockTable")
    @Headers({"domain:lan"})
    Object lockTableFromMaster(@Query("ip") String ip, @Query("tableUuid") String tableUuid,
                               Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 取消合并餐桌
     */
    @POST("pos/cancelMergeTable")
    @Headers({"domain:lan"})
    Object cancelMergeTableFromMaster(@Query("ip") String ip, @Query("selectTabUuid") String selectedTabUuid,
                                      Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 开台
     */
    @POST("pos/openTable")
    @Headers({"domain:lan"})
    Object openTableFromMaster(@Query("ip") String ip, @Body OpenTableParam openTableParam,
                               Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 反结账开台
     */
    @POST("pos/openTableForAnti")
    @Headers({"domain:lan"})
    Object openTableForAntiFromMaster(@Query("ip") String ip, @Body OpenTableParam openTableParam,
                                      Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 解锁餐桌
     */
    @POST("pos/unlockTable")
    @Headers({"domain:lan"})
    Object unlockTableFromMaster(@Query("ip") String ip, @Query("tableUuid") String tableUuid,
                                 Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 餐桌结算
     */
    @POST("pos/settlement")
    @Headers({"domain:lan"})
    Object shopTableSettlementFromMaster(@Query("ip") String ip, @Body String orderDto,
                                         Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 修改用餐人数
     */
    @POST("pos/modifyShopTableNumberOfPeople")
    @Headers({"domain:lan"})
    Object modifyShopTableNumberOfPeople(@Query("ip") String ip, @Body ModifyShopTableNumberOfPeopleReq modifyShopTableNumberOfPeopleReq,
                                         Continuation<? super Bean<ShopTableResult>> continuation);

    /***
     *  @描述 预结账
     */
    @POST("pos/preSettlement")
    @Headers({"domain:lan"})
    Object preSettlementFromMaster(@Query("ip") String ip, @Query("orderId") String orderId,
                                   Continuation<? super Bean<ShopTableResult>> continuation);

    /***
     *  @描述 下单
     */
    @POST("pos/placeAnOrder")
    @Headers({"domain:lan"})
    Object placeAnOrderFromMaster(@Query("ip") String ip, @Body OrderDto orderDto,
                                  Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 清台
     */
    @POST("pos/clearTable")
    @Headers({"domain:lan"})
    Object clearTableFromMaster(@Query("ip") String ip, @Query("tableUuid") String tableUuid,
                                Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 退菜
     */
    @POST("pos/refundProduct")
    @Headers({"domain:lan"})
    Object refundProductFromMaster(@Query("ip") String ip, @Body String orderId,
                                   Continuation<? super Bean<ShopTableResult>> continuation);

    /**
     * 快速退款结算
     */
    @POST("pos/quickRefundSettlement")
    @Headers({"domain:lan"})
    Object quickRefundSettlementFromMaster(@Query("ip") String ip, @Body String orderId,
                                           Continuation<? super Bean<OrderDto>> continuation);

    /**
     * 快速点单结算
     */
    @POST("pos/fastOrderSettlement")
    @Headers({"domain:lan"})
    Object fastOrderSettlementFromMaster(@Query("ip") String ip, @Body String orderId,
                                         Continuation<? super Bean<OrderDto>> continuation);

    /**
     * 全部反结账
     */
    @POST("pos/antiAll")
    @Headers({"domain:lan"})
    Object antiAll(@Query("ip") String ip, @Body Pair<String, String> pair,
                   Continuation<? super Bean<AntiAllResult>> continuation);

    /**
     * 反结账
     */
    @POST("pos/antiSettlement")
    @Headers({"domain:lan"})
    Object antiSettlement(@Query("ip") String ip, @Body AntiSettlementReq antiSettlementReq,
                          Continuation<? super Bean<OrderDto>> continuation);

    /**
     * 转菜
     */
    @POST("pos/transferProduct")
    @Headers({"domain:lan"})
    Object transferProductFromMaster(@Query("ip") String ip, @Body String body,
                                     Continuation<? super Bean<TransferProductResultBean>> continuation);


    /**
     * 从机更新账单接口
     *
     * @param tableId 餐桌id;
     */

    @POST("pos/updateScanOrder")
    @Headers({"domain:lan"})
    Object updateScanOrderFromMaster(@Query("ip") String ip, @Query("tableUuid") String tableId,
                                     Continuation<? super Bean<UpdateScanOrderBean>> continuation);

}
