package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseReq
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderRefuseResult
import com.melvitix.tool.bean.Bean

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 局域网扫码订单接口
 *
 * 所有接口使用 domain:lan 请求头。
 */
interface ScanOrderRequestApi {

    /**
     * domain:lan
     *
     * 接受扫码订单。
     */
    @Headers("domain:lan")
    @POST("pos/acceptScanOrder")
    suspend fun acceptScanOrder(
        @Query("ip") ip:String,
        @Query("tableUuid") tableUuid:String,         // 桌台 uuid
        @Query("orderIds") orderIds:String? = null,   // 订单标识
        @Query("confirmAccept") confirmAccept: Boolean = false
    ): Bean<ScanOrderConfirmResult>

    /**
     * domain:lan
     *
     * 批量拒绝扫码订单。
     */
    @Headers("domain:lan")
    @POST("pos/refusedScanOrderForBranches")
    suspend fun refusedScanOrder(
        @Query("ip") ip: String,
        @Query("tableUuid") tableUuid: String,
        @Body body: ScanOrderRefuseReq
    ): Bean<ScanOrderRefuseResult>
}
