/*
 * Builds the routing table for the LAN HTTP server: the constructor pairs each request path and
 * HTTP verb with a handler object, and AndServer reads the result through getMappingMap and
 * getHost. Every handler is given the same Control instance, so all routes call into one shared
 * object whose methods do the work and return the response text. Each route is a Mapping holding
 * path rules and one method rule, plus an empty Addition and a null CrossOrigin. Only the two
 * /file routes accept GET; every other route accepts POST.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.response.util.FormatUtils;
import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.mapping.Addition;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The route set is fixed once the constructor returns. Adding an endpoint means appending one more
 * Mapping and handler pair there, with a handler class that, like
 * ControlDeleteMergeShopTableHandler, casts its host to Control and calls into it.
 */
public final class ControlAdapter extends MappingAdapter {

    /**
     * This is the single Control shared by every handler created below and returned from getHost.
     * Field initializers run before the constructor body, so it already exists when the handlers
     * are built.
     */
    private Control mHost = new Control();

    /**
     * LinkedHashMap keeps entries in insertion order, so iterating getMappingMap visits routes in
     * the order the constructor adds them. The keys are the Mapping objects themselves.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<Mapping, RequestHandler>();

    /**
     * Each block below repeats four steps: set the path rules, attach a Method holding one verb,
     * create an empty Addition so no extra parameter or header rule is added, then put the handler
     * into mMappingMap under that Mapping.
     */
    public ControlAdapter() {
        Mapping getApkKey = new Mapping();
        // Both spellings, with and without a trailing slash, are listed so a client sending either
        // form reaches the same handler. Every later block does the same, sometimes with the slash
        // form first.
        getApkKey.setPath(FormatUtils.createStringList("/file/apk", "/file/apk/"));
        Method getApkMethods = new Method();
        // This route and the next are the only ones restricted to GET; every block after them adds
        // only POST.
        getApkMethods.addRule("GET");
        getApkKey.setMethod(getApkMethods);
        Addition getApkParamsMapping = new Addition();
        // The null last argument is the CrossOrigin filter, so no cross-origin settings are
        // attached. Every handler in this constructor is built the same way with mHost.
        mMappingMap.put(getApkKey, new ControlGetApkHandler(mHost, getApkKey, getApkParamsMapping, null));

        Mapping checkApkFileKey = new Mapping();
        checkApkFileKey.setPath(FormatUtils.createStringList("/file/checkApkFile", "/file/checkApkFile/"));
        Method checkApkFileMethods = new Method();
        checkApkFileMethods.addRule("GET");
        checkApkFileKey.setMethod(checkApkFileMethods);
        Addition checkApkFileParamsMapping = new Addition();
        // ControlCheckApkFileHandler rejects a request without a non-empty apkName query parameter
        // and otherwise returns Control.checkApkFile's string.
        mMappingMap.put(checkApkFileKey, new ControlCheckApkFileHandler(mHost, checkApkFileKey, checkApkFileParamsMapping, null));

        Mapping registerToMasterKey = new Mapping();
        registerToMasterKey.setPath(FormatUtils.createStringList("/pos/register/", "/pos/register"));
        Method registerToMasterMethods = new Method();
        // From here on the mappings accept POST, a verb that allows a body, so handlers that check
        // method.allowBody read the request body and can pass it to Control.
        registerToMasterMethods.addRule("POST");
        registerToMasterKey.setMethod(registerToMasterMethods);
        Addition registerToMasterParamsMapping = new Addition();
        mMappingMap.put(registerToMasterKey, new ControlRegisterToMasterHandler(mHost, registerToMasterKey, registerToMasterParamsMapping, null));

        Mapping getRecentDataKey = new Mapping();
        getRecentDataKey.setPath(FormatUtils.createStringList("/pos/getRecentData", "/pos/getRecentData/"));
        Method getRecentDataMethods = new Method();
        // This route fetches data, but it is still registered as POST like the rest of the /pos
        // group; a GET to this path does not match this mapping.
        getRecentDataMethods.addRule("POST");
        getRecentDataKey.setMethod(getRecentDataMethods);
        Addition getRecentDataParamsMapping = new Addition();
        mMappingMap.put(getRecentDataKey, new ControlGetRecentDataHandler(mHost, getRecentDataKey, getRecentDataParamsMapping, null));

        Mapping upLoadOrderKey = new Mapping();
        upLoadOrderKey.setPath(FormatUtils.createStringList("/pos/syncOrderData", "/pos/syncOrderData/"));
        Method upLoadOrderMethods = new Method();
        upLoadOrderMethods.addRule("POST");
        upLoadOrderKey.setMethod(upLoadOrderMethods);
        Addition upLoadOrderParamsMapping = new Addition();
        mMappingMap.put(upLoadOrderKey, new ControlUpLoadOrderHandler(mHost, upLoadOrderKey, upLoadOrderParamsMapping, null));

        Mapping refundOrderKey = new Mapping();
        refundOrderKey.setPath(FormatUtils.createStringList("/pos/refundOrderData/", "/pos/refundOrderData"));
        Method refundOrderMethods = new Method();
        refundOrderMethods.addRule("POST");
        refundOrderKey.setMethod(refundOrderMethods);
        Addition refundOrderParamsMapping = new Addition();
        mMappingMap.put(refundOrderKey, new ControlRefundOrderHandler(mHost, refundOrderKey, refundOrderParamsMapping, null));

        Mapping ucloadSellOutKey = new Mapping();
        ucloadSellOutKey.setPath(FormatUtils.createStringList("/pos/uploadSellOut", "/pos/uploadSellOut/"));
        Method ucloadSellOutMethods = new Method();
        ucloadSellOutMethods.addRule("POST");
        ucloadSellOutKey.setMethod(ucloadSellOutMethods);
        Addition ucloadSellOutParamsMapping = new Addition();
        // The variable prefix ucload differs from the path text; only the path string in the rule
        // decides which requests reach ControlUpLoadSellOutHandler.
        mMappingMap.put(ucloadSellOutKey, new ControlUpLoadSellOutHandler(mHost, ucloadSellOutKey, ucloadSellOutParamsMapping, null));

        Mapping uploadShopSettingKey = new Mapping();
        uploadShopSettingKey.setPath(FormatUtils.createStringList("/pos/shopSetting/", "/pos/shopSetting"));
        Method uploadShopSettingMethods = new Method();
        uploadShopSettingMethods.addRule("POST");
        uploadShopSettingKey.setMethod(uploadShopSettingMethods);
        Addition uploadShopSettingParamsMapping = new Addition();
        mMappingMap.put(uploadShopSettingKey, new ControlUpLoadShopSettingHandler(mHost, uploadShopSettingKey, uploadShopSettingParamsMapping, null));

        Mapping uploadShopTableKey = new Mapping();
        uploadShopTableKey.setPath(FormatUtils.createStringList("/pos/shopTable", "/pos/shopTable/"));
        // The shop-table merge upload (LanRequsetApi.uploadShopTableMerge) carries the same ShopTableBean.
        uploadShopTableKey.getPath().addRule("/pos/shopTableMerge");
        // With the two rules added above, this mapping holds four paths: /pos/shopTable and
        // /pos/shopTableMerge, each with and without the slash. All four reach the same
        // ControlUpLoadShopTableHandler.
        uploadShopTableKey.getPath().addRule("/pos/shopTableMerge/");
        Method uploadShopTableMethods = new Method();
        uploadShopTableMethods.addRule("POST");
        uploadShopTableKey.setMethod(uploadShopTableMethods);
        Addition uploadShopTableParamsMapping = new Addition();
        mMappingMap.put(uploadShopTableKey, new ControlUpLoadShopTableHandler(mHost, uploadShopTableKey, uploadShopTableParamsMapping, null));

        Mapping uploadShopTableOrderKey = new Mapping();
        uploadShopTableOrderKey.setPath(FormatUtils.createStringList("/pos/shopTableOrder", "/pos/shopTableOrder/"));
        Method uploadShopTableOrderMethods = new Method();
        uploadShopTableOrderMethods.addRule("POST");
        uploadShopTableOrderKey.setMethod(uploadShopTableOrderMethods);
        Addition uploadShopTableOrderParamsMapping = new Addition();
        mMappingMap.put(uploadShopTableOrderKey, new ControlUpLoadShopTableOrderHandler(mHost, uploadShopTableOrderKey, uploadShopTableOrderParamsMapping, null));

        Mapping deleteShopTableKey = new Mapping();
        deleteShopTableKey.setPath(FormatUtils.createStringList("/pos/deleteShopTable", "/pos/deleteShopTable/"));
        Method deleteShopTableMethods = new Method();
        deleteShopTableMethods.addRule("POST");
        deleteShopTableKey.setMethod(deleteShopTableMethods);
        Addition deleteShopTableParamsMapping = new Addition();
        mMappingMap.put(deleteShopTableKey, new ControlDeleteShopTableHandler(mHost, deleteShopTableKey, deleteShopTableParamsMapping, null));

        Mapping uploadDeleteOrderKey = new Mapping();
        uploadDeleteOrderKey.setPath(FormatUtils.createStringList("/pos/deleteOrder", "/pos/deleteOrder/"));
        Method uploadDeleteOrderMethods = new Method();
        uploadDeleteOrderMethods.addRule("POST");
        uploadDeleteOrderKey.setMethod(uploadDeleteOrderMethods);
        Addition uploadDeleteOrderParamsMapping = new Addition();
        mMappingMap.put(uploadDeleteOrderKey, new ControlUpLoadDeleteOrderHandler(mHost, uploadDeleteOrderKey, uploadDeleteOrderParamsMapping, null));

        Mapping upLoadScanOrderKey = new Mapping();
        upLoadScanOrderKey.setPath(FormatUtils.createStringList("/pos/scanOrder/", "/pos/scanOrder"));
        Method upLoadScanOrderMethods = new Method();
        upLoadScanOrderMethods.addRule("POST");
        upLoadScanOrderKey.setMethod(upLoadScanOrderMethods);
        Addition upLoadScanOrderParamsMapping = new Addition();
        // The trailing-slash spelling is listed first here, but both forms are registered just as
        // in the other blocks.
        mMappingMap.put(upLoadScanOrderKey, new ControlUpLoadScanOrderHandler(mHost, upLoadScanOrderKey, upLoadScanOrderParamsMapping, null));

        Mapping deleteMergeShopTableKey = new Mapping();
        deleteMergeShopTableKey.setPath(FormatUtils.createStringList("/pos/deleteMergeShopTable/", "/pos/deleteMergeShopTable"));
        Method deleteMergeShopTableMethods = new Method();
        deleteMergeShopTableMethods.addRule("POST");
        deleteMergeShopTableKey.setMethod(deleteMergeShopTableMethods);
        Addition deleteMergeShopTableParamsMapping = new Addition();
        // ControlDeleteMergeShopTableHandler reads an optional ip query parameter, defaulting it
        // to empty, and passes it with the POST body to Control.deleteMergeShopTable.
        mMappingMap.put(deleteMergeShopTableKey, new ControlDeleteMergeShopTableHandler(mHost, deleteMergeShopTableKey, deleteMergeShopTableParamsMapping, null));

        Mapping getDailyStatusTodayKey = new Mapping();
        getDailyStatusTodayKey.setPath(FormatUtils.createStringList("/pos/getDailyStatusToday", "/pos/getDailyStatusToday/"));
        Method getDailyStatusTodayMethods = new Method();
        // This is also registered as POST even though it fetches a status, so callers must send
        // POST.
        getDailyStatusTodayMethods.addRule("POST");
        getDailyStatusTodayKey.setMethod(getDailyStatusTodayMethods);
        Addition getDailyStatusTodayParamsMapping = new Addition();
        mMappingMap.put(getDailyStatusTodayKey, new ControlGetDailyStatusTodayHandler(mHost, getDailyStatusTodayKey, getDailyStatusTodayParamsMapping, null));

        Mapping upLoadServiceDiscountKey = new Mapping();
        upLoadServiceDiscountKey.setPath(FormatUtils.createStringList("/pos/serviceDiscount", "/pos/serviceDiscount/"));
        Method upLoadServiceDiscountMethods = new Method();
        upLoadServiceDiscountMethods.addRule("POST");
        upLoadServiceDiscountKey.setMethod(upLoadServiceDiscountMethods);
        Addition upLoadServiceDiscountParamsMapping = new Addition();
        mMappingMap.put(upLoadServiceDiscountKey, new ControlUpLoadServiceDiscountHandler(mHost, upLoadServiceDiscountKey, upLoadServiceDiscountParamsMapping, null));

        Mapping uploadOrderNumberKey = new Mapping();
        // One mapping covers both the order number and the order table under a single path. The
        // variable name uploadOrderNumberKey does not reflect the full path text.
        uploadOrderNumberKey.setPath(FormatUtils.createStringList("/pos/orderNumberAndOrderTable/", "/pos/orderNumberAndOrderTable"));
        Method uploadOrderNumberMethods = new Method();
        uploadOrderNumberMethods.addRule("POST");
        uploadOrderNumberKey.setMethod(uploadOrderNumberMethods);
        Addition uploadOrderNumberParamsMapping = new Addition();
        mMappingMap.put(uploadOrderNumberKey, new ControlUploadOrderNumberAndOrderTableHandler(mHost, uploadOrderNumberKey, uploadOrderNumberParamsMapping, null));

        Mapping uploadVipOperateKey = new Mapping();
        // Path rules are matched as literal text, so this route answers only to vipOperateMange
        // spelled exactly as here. Any rename must be matched by the senders.
        uploadVipOperateKey.setPath(FormatUtils.createStringList("/pos/vipOperateMange", "/pos/vipOperateMange/"));
        Method uploadVipOperateMethods = new Method();
        uploadVipOperateMethods.addRule("POST");
        uploadVipOperateKey.setMethod(uploadVipOperateMethods);
        Addition uploadVipOperateParamsMapping = new Addition();
        mMappingMap.put(uploadVipOperateKey, new ControlUploadVipOperateMangeHandler(mHost, uploadVipOperateKey, uploadVipOperateParamsMapping, null));

        Mapping vipRechargeKey = new Mapping();
        vipRechargeKey.setPath(FormatUtils.createStringList("/pos/member/recharge", "/pos/member/recharge/"));
        Method vipRechargeMethods = new Method();
        vipRechargeMethods.addRule("POST");
        vipRechargeKey.setMethod(vipRechargeMethods);
        Addition vipRechargeParamsMapping = new Addition();
        mMappingMap.put(vipRechargeKey, new ControlVipRechargeHandler(mHost, vipRechargeKey, vipRechargeParamsMapping, null));

        Mapping vipCancelKey = new Mapping();
        vipCancelKey.setPath(FormatUtils.createStringList("/pos/member/cancel", "/pos/member/cancel/"));
        Method vipCancelMethods = new Method();
        vipCancelMethods.addRule("POST");
        vipCancelKey.setMethod(vipCancelMethods);
        Addition vipCancelParamsMapping = new Addition();
        // The /pos/member/cancel path goes to ControlVipRefundOrCancelTheCardHandler; the key
        // variable and handler names differ from the path text.
        mMappingMap.put(vipCancelKey, new ControlVipRefundOrCancelTheCardHandler(mHost, vipCancelKey, vipCancelParamsMapping, null));

        Mapping revokeRechargeKey = new Mapping();
        // This is the deepest path in the table. Both spellings are still listed, with the slash
        // form first.
        revokeRechargeKey.setPath(FormatUtils.createStringList("/pos/member/turnover/cancel/recharge/", "/pos/member/turnover/cancel/recharge"));
        Method revokeRechargeMethods = new Method();
        revokeRechargeMethods.addRule("POST");
        revokeRechargeKey.setMethod(revokeRechargeMethods);
        Addition revokeRechargeParamsMapping = new Addition();
        mMappingMap.put(revokeRechargeKey, new ControlRevokeRechargeHandler(mHost, revokeRechargeKey, revokeRechargeParamsMapping, null));

        Mapping uploadVipInfoKey = new Mapping();
        uploadVipInfoKey.setPath(FormatUtils.createStringList("/pos/uploadVipInfo", "/pos/uploadVipInfo/"));
        Method uploadVipInfoMethods = new Method();
        uploadVipInfoMethods.addRule("POST");
        uploadVipInfoKey.setMethod(uploadVipInfoMethods);
        Addition uploadVipInfoParamsMapping = new Addition();
        mMappingMap.put(uploadVipInfoKey, new ControlUploadVipInfoHandler(mHost, uploadVipInfoKey, uploadVipInfoParamsMapping, null));

        Mapping uploadShopTableMsgKey = new Mapping();
        uploadShopTableMsgKey.setPath(FormatUtils.createStringList("/pos/uploadShopTableMsg/", "/pos/uploadShopTableMsg"));
        Method uploadShopTableMsgMethods = new Method();
        uploadShopTableMsgMethods.addRule("POST");
        uploadShopTableMsgKey.setMethod(uploadShopTableMsgMethods);
        Addition uploadShopTableMsgParamsMapping = new Addition();
        mMappingMap.put(uploadShopTableMsgKey, new ControlUploadShopTableMsgHandler(mHost, uploadShopTableMsgKey, uploadShopTableMsgParamsMapping, null));

        Mapping uploadTodayOrdersKey = new Mapping();
        uploadTodayOrdersKey.setPath(FormatUtils.createStringList("/pos/uploadTodayOrders/", "/pos/uploadTodayOrders"));
        Method uploadTodayOrdersMethods = new Method();
        uploadTodayOrdersMethods.addRule("POST");
        uploadTodayOrdersKey.setMethod(uploadTodayOrdersMethods);
        Addition uploadTodayOrdersParamsMapping = new Addition();
        mMappingMap.put(uploadTodayOrdersKey, new ControlUploadTodayOrdersHandler(mHost, uploadTodayOrdersKey, uploadTodayOrdersParamsMapping, null));

        Mapping uploadBookRecordsKey = new Mapping();
        uploadBookRecordsKey.setPath(FormatUtils.createStringList("/pos/uploadBookRecords", "/pos/uploadBookRecords/"));
        Method uploadBookRecordsMethods = new Method();
        uploadBookRecordsMethods.addRule("POST");
        uploadBookRecordsKey.setMethod(uploadBookRecordsMethods);
        Addition uploadBookRecordsParamsMapping = new Addition();
        mMappingMap.put(uploadBookRecordsKey, new ControlUploadBookRecordsHandler(mHost, uploadBookRecordsKey, uploadBookRecordsParamsMapping, null));

        Mapping saveBookRecordKey = new Mapping();
        saveBookRecordKey.setPath(FormatUtils.createStringList("/pos/saveBookRecord", "/pos/saveBookRecord/"));
        Method saveBookRecordMethods = new Method();
        saveBookRecordMethods.addRule("POST");
        saveBookRecordKey.setMethod(saveBookRecordMethods);
        Addition saveBookRecordParamsMapping = new Addition();
        mMappingMap.put(saveBookRecordKey, new ControlSaveBookRecordHandler(mHost, saveBookRecordKey, saveBookRecordParamsMapping, null));

        Mapping dispatchPrintTaskKey = new Mapping();
        dispatchPrintTaskKey.setPath(FormatUtils.createStringList("/pos/dispatchPrintTask/", "/pos/dispatchPrintTask"));
        Method dispatchPrintTaskMethods = new Method();
        dispatchPrintTaskMethods.addRule("POST");
        dispatchPrintTaskKey.setMethod(dispatchPrintTaskMethods);
        Addition dispatchPrintTaskParamsMapping = new Addition();
        mMappingMap.put(dispatchPrintTaskKey, new ControlDispatchPrintTaskHandler(mHost, dispatchPrintTaskKey, dispatchPrintTaskParamsMapping, null));

        Mapping dispatchPrintTaskByBillKey = new Mapping();
        dispatchPrintTaskByBillKey.setPath(FormatUtils.createStringList("/pos/dispatchPrintTaskByBill/", "/pos/dispatchPrintTaskByBill"));
        Method dispatchPrintTaskByBillMethods = new Method();
        dispatchPrintTaskByBillMethods.addRule("POST");
        dispatchPrintTaskByBillKey.setMethod(dispatchPrintTaskByBillMethods);
        Addition dispatchPrintTaskByBillParamsMapping = new Addition();
        mMappingMap.put(dispatchPrintTaskByBillKey, new ControlDispatchPrintTaskByBillHandler(mHost, dispatchPrintTaskByBillKey, dispatchPrintTaskByBillParamsMapping, null));

        Mapping dispatchSplitBillInfoKey = new Mapping();
        // The split-bill temp data is served by four routes, each with its own handler: dispatch,
        // save-and-dispatch, dispatch-delete and delete-and-dispatch.
        dispatchSplitBillInfoKey.setPath(FormatUtils.createStringList("/pos/dispatchSplitBillInfoTemp/", "/pos/dispatchSplitBillInfoTemp"));
        Method dispatchSplitBillInfoMethods = new Method();
        dispatchSplitBillInfoMethods.addRule("POST");
        dispatchSplitBillInfoKey.setMethod(dispatchSplitBillInfoMethods);
        Addition dispatchSplitBillInfoParamsMapping = new Addition();
        mMappingMap.put(dispatchSplitBillInfoKey, new ControlDispatchSplitBillInfoTempHandler(mHost, dispatchSplitBillInfoKey, dispatchSplitBillInfoParamsMapping, null));

        Mapping saveAndDispatchSplitBillInfoKey = new Mapping();
        saveAndDispatchSplitBillInfoKey.setPath(FormatUtils.createStringList("/pos/saveAndDispatchSplitBillInfoTemp", "/pos/saveAndDispatchSplitBillInfoTemp/"));
        Method saveAndDispatchSplitBillInfoMethods = new Method();
        saveAndDispatchSplitBillInfoMethods.addRule("POST");
        saveAndDispatchSplitBillInfoKey.setMethod(saveAndDispatchSplitBillInfoMethods);
        Addition saveAndDispatchSplitBillInfoParamsMapping = new Addition();
        mMappingMap.put(saveAndDispatchSplitBillInfoKey, new ControlSaveAndDispatchSplitBillInfoTempHandler(mHost, saveAndDispatchSplitBillInfoKey, saveAndDispatchSplitBillInfoParamsMapping, null));

        Mapping dispatchDelSplitBillInfoKey = new Mapping();
        dispatchDelSplitBillInfoKey.setPath(FormatUtils.createStringList("/pos/dispatchDelSplitBillInfoTemp", "/pos/dispatchDelSplitBillInfoTemp/"));
        Method dispatchDelSplitBillInfoMethods = new Method();
        dispatchDelSplitBillInfoMethods.addRule("POST");
        dispatchDelSplitBillInfoKey.setMethod(dispatchDelSplitBillInfoMethods);
        Addition dispatchDelSplitBillInfoParamsMapping = new Addition();
        mMappingMap.put(dispatchDelSplitBillInfoKey, new ControlDispatchDelSplitBillInfoTempHandler(mHost, dispatchDelSplitBillInfoKey, dispatchDelSplitBillInfoParamsMapping, null));

        Mapping delAndDispatchDelSplitBillInfoKey = new Mapping();
        delAndDispatchDelSplitBillInfoKey.setPath(FormatUtils.createStringList("/pos/delAndDispatchDelSplitBillInfoTemp", "/pos/delAndDispatchDelSplitBillInfoTemp/"));
        Method delAndDispatchDelSplitBillInfoMethods = new Method();
        delAndDispatchDelSplitBillInfoMethods.addRule("POST");
        delAndDispatchDelSplitBillInfoKey.setMethod(delAndDispatchDelSplitBillInfoMethods);
        Addition delAndDispatchDelSplitBillInfoParamsMapping = new Addition();
        // ControlDelAndDispatchDelSplitBillInfoTempHandler forwards an optional ip parameter and
        // the POST body to Control.delAndDispatchDelSplitBillInfoTemp.
        mMappingMap.put(delAndDispatchDelSplitBillInfoKey, new ControlDelAndDispatchDelSplitBillInfoTempHandler(mHost, delAndDispatchDelSplitBillInfoKey, delAndDispatchDelSplitBillInfoParamsMapping, null));

        Mapping dispatchCommodityInfoKey = new Mapping();
        dispatchCommodityInfoKey.setPath(FormatUtils.createStringList("/pos/dispatchCommodityInfo", "/pos/dispatchCommodityInfo/"));
        Method dispatchCommodityInfoMethods = new Method();
        dispatchCommodityInfoMethods.addRule("POST");
        dispatchCommodityInfoKey.setMethod(dispatchCommodityInfoMethods);
        Addition dispatchCommodityInfoParamsMapping = new Addition();
        mMappingMap.put(dispatchCommodityInfoKey, new ControlDispatchCommodityInfoHandler(mHost, dispatchCommodityInfoKey, dispatchCommodityInfoParamsMapping, null));

        Mapping sendCommodityInfoKey = new Mapping();
        sendCommodityInfoKey.setPath(FormatUtils.createStringList("/pos/sendCommodityInfo", "/pos/sendCommodityInfo/"));
        Method sendCommodityInfoMethods = new Method();
        sendCommodityInfoMethods.addRule("POST");
        sendCommodityInfoKey.setMethod(sendCommodityInfoMethods);
        Addition sendCommodityInfoParamsMapping = new Addition();
        mMappingMap.put(sendCommodityInfoKey, new ControlSendCommodityInfoHandler(mHost, sendCommodityInfoKey, sendCommodityInfoParamsMapping, null));

        Mapping updateCommodityStockKey = new Mapping();
        // Stock updates arrive at requestCommodityStockChange; the variable names say
        // updateCommodityStock, but the path text here is what clients must hit.
        updateCommodityStockKey.setPath(FormatUtils.createStringList("/pos/requestCommodityStockChange",
                "/pos/requestCommodityStockChange/"));
        Method updateCommodityStockMethods = new Method();
        updateCommodityStockMethods.addRule("POST");
        updateCommodityStockKey.setMethod(updateCommodityStockMethods);
        Addition updateCommodityStockParamsMapping = new Addition();
        mMappingMap.put(updateCommodityStockKey, new ControlUpdateCommodityStockHandler(mHost, updateCommodityStockKey, updateCommodityStockParamsMapping, null));

        Mapping requestUnpackKey = new Mapping();
        requestUnpackKey.setPath(FormatUtils.createStringList("/pos/requestUnpack",
                "/pos/requestUnpack/"));
        Method requestUnpackMethods = new Method();
        requestUnpackMethods.addRule("POST");
        requestUnpackKey.setMethod(requestUnpackMethods);
        Addition requestUnpackParamsMapping = new Addition();
        mMappingMap.put(requestUnpackKey, new ControlRequestUnpackHandler(mHost, requestUnpackKey, requestUnpackParamsMapping, null));

        Mapping dispatchFoodDeliverReminderPrintKey = new Mapping();
        dispatchFoodDeliverReminderPrintKey.setPath(FormatUtils.createStringList("/pos/dispatchFoodDeliverReminderPrint/", "/pos/dispatchFoodDeliverReminderPrint"));
        Method dispatchFoodDeliverReminderPrintMethods = new Method();
        dispatchFoodDeliverReminderPrintMethods.addRule("POST");
        dispatchFoodDeliverReminderPrintKey.setMethod(dispatchFoodDeliverReminderPrintMethods);
        Addition dispatchFoodDeliverReminderPrintParamsMapping = new Addition();
        mMappingMap.put(dispatchFoodDeliverReminderPrintKey, new ControlDispatchFoodDeliverReminderPrintHandler(mHost, dispatchFoodDeliverReminderPrintKey, dispatchFoodDeliverReminderPrintParamsMapping, null));

        Mapping dispatchTransferProductBillKey = new Mapping();
        dispatchTransferProductBillKey.setPath(FormatUtils.createStringList("/pos/dispatchTransferProductBill", "/pos/dispatchTransferProductBill/"));
        Method dispatchTransferProductBillMethods = new Method();
        dispatchTransferProductBillMethods.addRule("POST");
        dispatchTransferProductBillKey.setMethod(dispatchTransferProductBillMethods);
        Addition dispatchTransferProductBillParamsMapping = new Addition();
        // This is the last route put, so it is the final entry when mMappingMap is iterated.
        mMappingMap.put(dispatchTransferProductBillKey, new ControlDispatchTransferProductBillHandler(mHost, dispatchTransferProductBillKey, dispatchTransferProductBillParamsMapping, null));
    }

    /**
     * AndServer looks up handlers in this map. The field itself is returned, so any change made
     * through the returned map alters this adapter's routing.
     */
    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

    /**
     * Returns the same Control instance that every handler in mMappingMap was constructed with.
     */
    @Override
    public Control getHost() {
        return mHost;
    }

}
