/*
 * Retrofit interface in which every call POSTs a string body together with an ip query parameter,
 * matching the parameter that TakeawayControlHandler reads. One call returns a Retrofit Call. The
 * other five take a Continuation, so Kotlin code calls them as suspend functions from a coroutine.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.dramelio.recopos.mvvm.model.bean.DineTakeAwayOrderResult;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.melvitix.tool.bean.Bean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 局域网内的扫码外卖订单接口，由TakeawayControl应答：从机向主机提交接单/拒单/支付/出餐/关单，主机向从机同步订单
 */
public interface TakeawayRequestApi {

    /**
     * This is not a suspend call: the request is sent only when the caller executes or enqueues
     * the returned Call.
     */
    @POST("pos/syncTakeawayOrder")
    @Headers("domain:lan")
    Call<Bean<Map<String, String>>> disPatcherTakeawayOrder(@Query("ip") String targetIp, @Body String takeawayStatusJson);

    /**
     * Resumes with the Bean-wrapped order list; with Retrofit's suspend support, an HTTP error or
     * a network failure is thrown to the calling coroutine instead.
     */
    @POST("pos/receiveTakeawayOrder")
    @Headers("domain:lan")
    Object receiveTakeawayOrder(@Query("ip") String masterIp, @Body String orderIdsJson,
                                Continuation<? super Bean<List<ScanTakeAwayOrderDto>>> continuation);

    @POST("pos/refuseTakeawayOrder")
    @Headers("domain:lan")
    Object refuseTakeawayOrder(@Query("ip") String masterIp, @Body String refuseJson,
                               Continuation<? super Bean<ScanTakeAwayOrderDto>> continuation);

    @POST("pos/payTakeawayOrder")
    @Headers("domain:lan")
    Object payTakeawayOrder(@Query("ip") String masterIp, @Body String payJson,
                            Continuation<? super Bean<List<ScanTakeAwayOrderDto>>> continuation);

    @POST("pos/dineTakeawayOrder")
    @Headers("domain:lan")
    Object dineTakeawayOrder(@Query("ip") String masterIp, @Body String orderId,
                             Continuation<? super Bean<DineTakeAwayOrderResult>> continuation);

    @POST("pos/closeTakeawayOrder")
    @Headers("domain:lan")
    Object closeTakeawayOrder(@Query("ip") String masterIp, @Body String orderIdsJson,
                              Continuation<? super Bean<List<ScanTakeAwayOrderDto>>> continuation);
}
