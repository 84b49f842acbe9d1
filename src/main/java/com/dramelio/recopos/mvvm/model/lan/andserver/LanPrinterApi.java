package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.melvitix.tool.bean.Bean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 访问局域网其他机器接口
 */
public interface LanPrinterApi {

    /**
     * 订金账单打印
     */
    @Headers("domain:lan")
    @POST("pos/printBookDepositBill")
    Observable<Bean<Map<String,String>>> printBookDepositBill(@Query("ip") String ip,
                                                       @Query("id") String id,
                                                       @Body String requestBody);

    /**
     * 挂账结算账单打印
     */
    @Headers("domain:lan")
    @POST("pos/printCreditSettlementBill")
    Observable<Bean<Map<String,String>>> printCreditSettlementBill(@Query("ip")  String ip,
                                    @Query("id") String id,
                                    @Body String requestBody);
    /**
     * 会员对账单打印
     */
    @Headers("domain:lan")
    @POST("pos/printVipStatementBill")
    Observable<Bean<Map<String,String>>> printVipStatementBillFromLan(@Query("ip")  String ip,
                                                               @Query("id") String id,
                                                               @Body String requestBody);
    /**
     * 日结打印
     */
    @Headers("domain:lan")
    @POST("pos/printDailySetting")
    Observable<Bean<Map<String,String>>> printDailySettlemntFromLan(@Query("ip")  String ip,
                                                                        @Query("id") String id,
                                                                        @Body String requestBody);

    /***
     * 上传硬件配置信息
     */
    @Headers("domain:lan")
    @POST("pos/upLoadHardWares")
    Observable<Bean<Map<String,String>>> upLoadHardWaresFromLan(@Query("ip") String ip,
                                                         @Body String requestBode);

    /***
     * 删除硬件
     */
    @Headers("domain:lan")
    @POST("pos/delete")
    Observable<Bean<Map<String,String>>> deleteHardwaresFromLan(@Query("ip") String ip,
                                                         @Query("id") String id);

    /**
     * 请求打印
     */
    @Headers("domain:lan")
    @POST("pos/print")
    Observable<Bean<Map<String,String>>> printFromLan(@Query("ip") String ip,
                                               @Body String requestBody);

    /**
     * 请求打印并分发送餐提醒
     */
    @Headers("domain:lan")
    @POST("pos/printAndDispatchFoodDeliverReminderPrint")
    Call<Bean<Map<String,String>>> printAndDispatchFoodDeliverReminderPrint(@Query("ip") String ip,
                                                                           @Body String requestBody);

    /**
     * 请求打印并分发打印任务
     */
    @Headers("domain:lan")
    @POST("pos/printAndDispatchPrintTask")
    Call<Bean<Map<String,String>>> printAndDispatchPrintTask(@Query("ip") String ip,
                                                            @Body String requestBody);

    /***
     * 测试打印
     */
    @Headers("domain:lan")
    @POST("pos/printTest")
    Observable<Bean<Map<String,String>>> printTestFromLan(@Query("ip") String ip,
                                                   @Query("id") String id);

    /***
     * 获取相关的打印机状态
     * */
    @Headers("domain:lan")
    @POST("pos/getIpPrinterStatus")
    Observable<Bean<IpPrinterStatus>>  getIpPrinterStatusFromLan(@Query("ip") String ip,
                                                          @Query("devicesId") String deviceId);

    /**
     * 开钱箱
     * */
    @Headers("domain:lan")
    @POST("pos/openDrawer")
    Observable<Bean<Map<String,String>>>  openDrawerFromLan(@Query("ip") String ip,
                                                     @Query("id") String payId);

    /**
     * 交班打印
     * */
    @Headers("domain:lan")
    @POST("pos/printHandover")
    Observable<Bean<Map<String,String>>>  printHandoverFromLan(@Query("ip") String ip,
                                                         @Query("id") String userId,
                                                         @Body String requestBody);

    /**
     * 调台打印
     * */
    @Headers("domain:lan")
    @POST("pos/printTurnTable")
    Observable<Bean<Map<String,String>>>  printTurnTableFromLan(@Query("ip") String ip,
                                                         @Query("id")String userId,
                                                         @Body String requestBody);


    /**
     * 调品打印
     * */
    @Headers("domain:lan")
    @POST("pos/printTurnProduct")
    Observable<Bean<Map<String,String>>>  printTurnProductFromLan(@Query("ip") String ip,
                                                               @Query("id")String id,
                                                               @Body String requestBody);

}
