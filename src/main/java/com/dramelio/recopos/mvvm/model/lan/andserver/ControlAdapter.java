package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.response.util.a;
import e.k.a.g.i.b;
import e.k.a.g.i.f_2;
import e.k.a.g.j.c;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ControlAdapter extends b {

    private Control mHost = new Control();

    private Map<e.k.a.g.j.b, f_2> mMappingMap = new LinkedHashMap<e.k.a.g.j.b, f_2>();

    public ControlAdapter() {
        e.k.a.g.j.b getApkKey = new e.k.a.g.j.b();
        getApkKey.a = a.l("/file/apk", "/file/apk/");
        c getApkMethods = new c();
        getApkMethods.a.add(e.k.a.h.b.reverse("GET"));
        getApkKey.b = getApkMethods;
        e.k.a.g.j.a getApkParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(getApkKey, new ControlGetApkHandler(mHost, getApkKey, getApkParamsMapping, null));

        e.k.a.g.j.b checkApkFileKey = new e.k.a.g.j.b();
        checkApkFileKey.a = a.l("/file/checkApkFile", "/file/checkApkFile/");
        c checkApkFileMethods = new c();
        checkApkFileMethods.a.add(e.k.a.h.b.reverse("GET"));
        checkApkFileKey.b = checkApkFileMethods;
        e.k.a.g.j.a checkApkFileParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(checkApkFileKey, new ControlCheckApkFileHandler(mHost, checkApkFileKey, checkApkFileParamsMapping, null));

        e.k.a.g.j.b registerToMasterKey = new e.k.a.g.j.b();
        registerToMasterKey.a = a.l("/pos/register/", "/pos/register");
        c registerToMasterMethods = new c();
        registerToMasterMethods.a.add(e.k.a.h.b.reverse("POST"));
        registerToMasterKey.b = registerToMasterMethods;
        e.k.a.g.j.a registerToMasterParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(registerToMasterKey, new ControlRegisterToMasterHandler(mHost, registerToMasterKey, registerToMasterParamsMapping, null));

        e.k.a.g.j.b getRecentDataKey = new e.k.a.g.j.b();
        getRecentDataKey.a = a.l("/pos/getRecentData", "/pos/getRecentData/");
        c getRecentDataMethods = new c();
        getRecentDataMethods.a.add(e.k.a.h.b.reverse("POST"));
        getRecentDataKey.b = getRecentDataMethods;
        e.k.a.g.j.a getRecentDataParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(getRecentDataKey, new ControlGetRecentDataHandler(mHost, getRecentDataKey, getRecentDataParamsMapping, null));

        e.k.a.g.j.b upLoadOrderKey = new e.k.a.g.j.b();
        upLoadOrderKey.a = a.l("/pos/syncOrderData", "/pos/syncOrderData/");
        c upLoadOrderMethods = new c();
        upLoadOrderMethods.a.add(e.k.a.h.b.reverse("POST"));
        upLoadOrderKey.b = upLoadOrderMethods;
        e.k.a.g.j.a upLoadOrderParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(upLoadOrderKey, new ControlUpLoadOrderHandler(mHost, upLoadOrderKey, upLoadOrderParamsMapping, null));

        e.k.a.g.j.b refundOrderKey = new e.k.a.g.j.b();
        refundOrderKey.a = a.l("/pos/refundOrderData/", "/pos/refundOrderData");
        c refundOrderMethods = new c();
        refundOrderMethods.a.add(e.k.a.h.b.reverse("POST"));
        refundOrderKey.b = refundOrderMethods;
        e.k.a.g.j.a refundOrderParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(refundOrderKey, new ControlRefundOrderHandler(mHost, refundOrderKey, refundOrderParamsMapping, null));

        e.k.a.g.j.b ucloadSellOutKey = new e.k.a.g.j.b();
        ucloadSellOutKey.a = a.l("/pos/uploadSellOut", "/pos/uploadSellOut/");
        c ucloadSellOutMethods = new c();
        ucloadSellOutMethods.a.add(e.k.a.h.b.reverse("POST"));
        ucloadSellOutKey.b = ucloadSellOutMethods;
        e.k.a.g.j.a ucloadSellOutParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(ucloadSellOutKey, new ControlUpLoadSellOutHandler(mHost, ucloadSellOutKey, ucloadSellOutParamsMapping, null));

        e.k.a.g.j.b uploadShopSettingKey = new e.k.a.g.j.b();
        uploadShopSettingKey.a = a.l("/pos/shopSetting/", "/pos/shopSetting");
        c uploadShopSettingMethods = new c();
        uploadShopSettingMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadShopSettingKey.b = uploadShopSettingMethods;
        e.k.a.g.j.a uploadShopSettingParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadShopSettingKey, new ControlUpLoadShopSettingHandler(mHost, uploadShopSettingKey, uploadShopSettingParamsMapping, null));

        e.k.a.g.j.b uploadShopTableKey = new e.k.a.g.j.b();
        uploadShopTableKey.a = a.l("/pos/shopTable", "/pos/shopTable/");
        c uploadShopTableMethods = new c();
        uploadShopTableMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadShopTableKey.b = uploadShopTableMethods;
        e.k.a.g.j.a uploadShopTableParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadShopTableKey, new ControlUpLoadShopTableHandler(mHost, uploadShopTableKey, uploadShopTableParamsMapping, null));

        e.k.a.g.j.b uploadShopTableOrderKey = new e.k.a.g.j.b();
        uploadShopTableOrderKey.a = a.l("/pos/shopTableOrder", "/pos/shopTableOrder/");
        c uploadShopTableOrderMethods = new c();
        uploadShopTableOrderMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadShopTableOrderKey.b = uploadShopTableOrderMethods;
        e.k.a.g.j.a uploadShopTableOrderParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadShopTableOrderKey, new ControlUpLoadShopTableOrderHandler(mHost, uploadShopTableOrderKey, uploadShopTableOrderParamsMapping, null));

        e.k.a.g.j.b deleteShopTableKey = new e.k.a.g.j.b();
        deleteShopTableKey.a = a.l("/pos/deleteShopTable", "/pos/deleteShopTable/");
        c deleteShopTableMethods = new c();
        deleteShopTableMethods.a.add(e.k.a.h.b.reverse("POST"));
        deleteShopTableKey.b = deleteShopTableMethods;
        e.k.a.g.j.a deleteShopTableParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(deleteShopTableKey, new ControlDeleteShopTableHandler(mHost, deleteShopTableKey, deleteShopTableParamsMapping, null));

        e.k.a.g.j.b uploadDeleteOrderKey = new e.k.a.g.j.b();
        uploadDeleteOrderKey.a = a.l("/pos/deleteOrder", "/pos/deleteOrder/");
        c uploadDeleteOrderMethods = new c();
        uploadDeleteOrderMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadDeleteOrderKey.b = uploadDeleteOrderMethods;
        e.k.a.g.j.a uploadDeleteOrderParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadDeleteOrderKey, new ControlUpLoadDeleteOrderHandler(mHost, uploadDeleteOrderKey, uploadDeleteOrderParamsMapping, null));

        e.k.a.g.j.b upLoadScanOrderKey = new e.k.a.g.j.b();
        upLoadScanOrderKey.a = a.l("/pos/scanOrder/", "/pos/scanOrder");
        c upLoadScanOrderMethods = new c();
        upLoadScanOrderMethods.a.add(e.k.a.h.b.reverse("POST"));
        upLoadScanOrderKey.b = upLoadScanOrderMethods;
        e.k.a.g.j.a upLoadScanOrderParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(upLoadScanOrderKey, new ControlUpLoadScanOrderHandler(mHost, upLoadScanOrderKey, upLoadScanOrderParamsMapping, null));

        e.k.a.g.j.b deleteMergeShopTableKey = new e.k.a.g.j.b();
        deleteMergeShopTableKey.a = a.l("/pos/deleteMergeShopTable/", "/pos/deleteMergeShopTable");
        c deleteMergeShopTableMethods = new c();
        deleteMergeShopTableMethods.a.add(e.k.a.h.b.reverse("POST"));
        deleteMergeShopTableKey.b = deleteMergeShopTableMethods;
        e.k.a.g.j.a deleteMergeShopTableParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(deleteMergeShopTableKey, new ControlDeleteMergeShopTableHandler(mHost, deleteMergeShopTableKey, deleteMergeShopTableParamsMapping, null));

        e.k.a.g.j.b getDailyStatusTodayKey = new e.k.a.g.j.b();
        getDailyStatusTodayKey.a = a.l("/pos/getDailyStatusToday", "/pos/getDailyStatusToday/");
        c getDailyStatusTodayMethods = new c();
        getDailyStatusTodayMethods.a.add(e.k.a.h.b.reverse("POST"));
        getDailyStatusTodayKey.b = getDailyStatusTodayMethods;
        e.k.a.g.j.a getDailyStatusTodayParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(getDailyStatusTodayKey, new ControlGetDailyStatusTodayHandler(mHost, getDailyStatusTodayKey, getDailyStatusTodayParamsMapping, null));

        e.k.a.g.j.b upLoadServiceDiscountKey = new e.k.a.g.j.b();
        upLoadServiceDiscountKey.a = a.l("/pos/serviceDiscount", "/pos/serviceDiscount/");
        c upLoadServiceDiscountMethods = new c();
        upLoadServiceDiscountMethods.a.add(e.k.a.h.b.reverse("POST"));
        upLoadServiceDiscountKey.b = upLoadServiceDiscountMethods;
        e.k.a.g.j.a upLoadServiceDiscountParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(upLoadServiceDiscountKey, new ControlUpLoadServiceDiscountHandler(mHost, upLoadServiceDiscountKey, upLoadServiceDiscountParamsMapping, null));

        e.k.a.g.j.b uploadOrderNumberKey = new e.k.a.g.j.b();
        uploadOrderNumberKey.a = a.l("/pos/orderNumberAndOrderTable/", "/pos/orderNumberAndOrderTable");
        c uploadOrderNumberMethods = new c();
        uploadOrderNumberMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadOrderNumberKey.b = uploadOrderNumberMethods;
        e.k.a.g.j.a uploadOrderNumberParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadOrderNumberKey, new ControlUploadOrderNumberAndOrderTableHandler(mHost, uploadOrderNumberKey, uploadOrderNumberParamsMapping, null));

        e.k.a.g.j.b uploadVipOperateKey = new e.k.a.g.j.b();
        uploadVipOperateKey.a = a.l("/pos/vipOperateMange", "/pos/vipOperateMange/");
        c uploadVipOperateMethods = new c();
        uploadVipOperateMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadVipOperateKey.b = uploadVipOperateMethods;
        e.k.a.g.j.a uploadVipOperateParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadVipOperateKey, new ControlUploadVipOperateMangeHandler(mHost, uploadVipOperateKey, uploadVipOperateParamsMapping, null));

        e.k.a.g.j.b vipRechargeKey = new e.k.a.g.j.b();
        vipRechargeKey.a = a.l("/pos/member/recharge", "/pos/member/recharge/");
        c vipRechargeMethods = new c();
        vipRechargeMethods.a.add(e.k.a.h.b.reverse("POST"));
        vipRechargeKey.b = vipRechargeMethods;
        e.k.a.g.j.a vipRechargeParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(vipRechargeKey, new ControlVipRechargeHandler(mHost, vipRechargeKey, vipRechargeParamsMapping, null));

        e.k.a.g.j.b vipCancelKey = new e.k.a.g.j.b();
        vipCancelKey.a = a.l("/pos/member/cancel", "/pos/member/cancel/");
        c vipCancelMethods = new c();
        vipCancelMethods.a.add(e.k.a.h.b.reverse("POST"));
        vipCancelKey.b = vipCancelMethods;
        e.k.a.g.j.a vipCancelParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(vipCancelKey, new ControlVipRefundOrCancelTheCardHandler(mHost, vipCancelKey, vipCancelParamsMapping, null));

        e.k.a.g.j.b revokeRechargeKey = new e.k.a.g.j.b();
        revokeRechargeKey.a = a.l("/pos/member/turnover/cancel/recharge/", "/pos/member/turnover/cancel/recharge");
        c revokeRechargeMethods = new c();
        revokeRechargeMethods.a.add(e.k.a.h.b.reverse("POST"));
        revokeRechargeKey.b = revokeRechargeMethods;
        e.k.a.g.j.a revokeRechargeParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(revokeRechargeKey, new ControlRevokeRechargeHandler(mHost, revokeRechargeKey, revokeRechargeParamsMapping, null));

        e.k.a.g.j.b uploadVipInfoKey = new e.k.a.g.j.b();
        uploadVipInfoKey.a = a.l("/pos/uploadVipInfo", "/pos/uploadVipInfo/");
        c uploadVipInfoMethods = new c();
        uploadVipInfoMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadVipInfoKey.b = uploadVipInfoMethods;
        e.k.a.g.j.a uploadVipInfoParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadVipInfoKey, new ControlUploadVipInfoHandler(mHost, uploadVipInfoKey, uploadVipInfoParamsMapping, null));

        e.k.a.g.j.b uploadShopTableMsgKey = new e.k.a.g.j.b();
        uploadShopTableMsgKey.a = a.l("/pos/uploadShopTableMsg/", "/pos/uploadShopTableMsg");
        c uploadShopTableMsgMethods = new c();
        uploadShopTableMsgMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadShopTableMsgKey.b = uploadShopTableMsgMethods;
        e.k.a.g.j.a uploadShopTableMsgParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadShopTableMsgKey, new ControlUploadShopTableMsgHandler(mHost, uploadShopTableMsgKey, uploadShopTableMsgParamsMapping, null));

        e.k.a.g.j.b uploadTodayOrdersKey = new e.k.a.g.j.b();
        uploadTodayOrdersKey.a = a.l("/pos/uploadTodayOrders/", "/pos/uploadTodayOrders");
        c uploadTodayOrdersMethods = new c();
        uploadTodayOrdersMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadTodayOrdersKey.b = uploadTodayOrdersMethods;
        e.k.a.g.j.a uploadTodayOrdersParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadTodayOrdersKey, new ControlUploadTodayOrdersHandler(mHost, uploadTodayOrdersKey, uploadTodayOrdersParamsMapping, null));

        e.k.a.g.j.b uploadBookRecordsKey = new e.k.a.g.j.b();
        uploadBookRecordsKey.a = a.l("/pos/uploadBookRecords", "/pos/uploadBookRecords/");
        c uploadBookRecordsMethods = new c();
        uploadBookRecordsMethods.a.add(e.k.a.h.b.reverse("POST"));
        uploadBookRecordsKey.b = uploadBookRecordsMethods;
        e.k.a.g.j.a uploadBookRecordsParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(uploadBookRecordsKey, new ControlUploadBookRecordsHandler(mHost, uploadBookRecordsKey, uploadBookRecordsParamsMapping, null));

        e.k.a.g.j.b saveBookRecordKey = new e.k.a.g.j.b();
        saveBookRecordKey.a = a.l("/pos/saveBookRecord", "/pos/saveBookRecord/");
        c saveBookRecordMethods = new c();
        saveBookRecordMethods.a.add(e.k.a.h.b.reverse("POST"));
        saveBookRecordKey.b = saveBookRecordMethods;
        e.k.a.g.j.a saveBookRecordParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(saveBookRecordKey, new ControlSaveBookRecordHandler(mHost, saveBookRecordKey, saveBookRecordParamsMapping, null));

        e.k.a.g.j.b dispatchPrintTaskKey = new e.k.a.g.j.b();
        dispatchPrintTaskKey.a = a.l("/pos/dispatchPrintTask/", "/pos/dispatchPrintTask");
        c dispatchPrintTaskMethods = new c();
        dispatchPrintTaskMethods.a.add(e.k.a.h.b.reverse("POST"));
        dispatchPrintTaskKey.b = dispatchPrintTaskMethods;
        e.k.a.g.j.a dispatchPrintTaskParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(dispatchPrintTaskKey, new ControlDispatchPrintTaskHandler(mHost, dispatchPrintTaskKey, dispatchPrintTaskParamsMapping, null));

        e.k.a.g.j.b dispatchPrintTaskByBillKey = new e.k.a.g.j.b();
        dispatchPrintTaskByBillKey.a = a.l("/pos/dispatchPrintTaskByBill/", "/pos/dispatchPrintTaskByBill");
        c dispatchPrintTaskByBillMethods = new c();
        dispatchPrintTaskByBillMethods.a.add(e.k.a.h.b.reverse("POST"));
        dispatchPrintTaskByBillKey.b = dispatchPrintTaskByBillMethods;
        e.k.a.g.j.a dispatchPrintTaskByBillParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(dispatchPrintTaskByBillKey, new ControlDispatchPrintTaskByBillHandler(mHost, dispatchPrintTaskByBillKey, dispatchPrintTaskByBillParamsMapping, null));

        e.k.a.g.j.b dispatchSplitBillInfoKey = new e.k.a.g.j.b();
        dispatchSplitBillInfoKey.a = a.l("/pos/dispatchSplitBillInfoTemp/", "/pos/dispatchSplitBillInfoTemp");
        c dispatchSplitBillInfoMethods = new c();
        dispatchSplitBillInfoMethods.a.add(e.k.a.h.b.reverse("POST"));
        dispatchSplitBillInfoKey.b = dispatchSplitBillInfoMethods;
        e.k.a.g.j.a dispatchSplitBillInfoParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(dispatchSplitBillInfoKey, new ControlDispatchSplitBillInfoTempHandler(mHost, dispatchSplitBillInfoKey, dispatchSplitBillInfoParamsMapping, null));

        e.k.a.g.j.b saveAndDispatchSplitBillInfoKey = new e.k.a.g.j.b();
        saveAndDispatchSplitBillInfoKey.a = a.l("/pos/saveAndDispatchSplitBillInfoTemp", "/pos/saveAndDispatchSplitBillInfoTemp/");
        c saveAndDispatchSplitBillInfoMethods = new c();
        saveAndDispatchSplitBillInfoMethods.a.add(e.k.a.h.b.reverse("POST"));
        saveAndDispatchSplitBillInfoKey.b = saveAndDispatchSplitBillInfoMethods;
        e.k.a.g.j.a saveAndDispatchSplitBillInfoParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(saveAndDispatchSplitBillInfoKey, new ControlSaveAndDispatchSplitBillInfoTempHandler(mHost, saveAndDispatchSplitBillInfoKey, saveAndDispatchSplitBillInfoParamsMapping, null));

        e.k.a.g.j.b dispatchDelSplitBillInfoKey = new e.k.a.g.j.b();
        dispatchDelSplitBillInfoKey.a = a.l("/pos/dispatchDelSplitBillInfoTemp", "/pos/dispatchDelSplitBillInfoTemp/");
        c dispatchDelSplitBillInfoMethods = new c();
        dispatchDelSplitBillInfoMethods.a.add(e.k.a.h.b.reverse("POST"));
        dispatchDelSplitBillInfoKey.b = dispatchDelSplitBillInfoMethods;
        e.k.a.g.j.a dispatchDelSplitBillInfoParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(dispatchDelSplitBillInfoKey, new ControlDispatchDelSplitBillInfoTempHandler(mHost, dispatchDelSplitBillInfoKey, dispatchDelSplitBillInfoParamsMapping, null));

        e.k.a.g.j.b delAndDispatchDelSplitBillInfoKey = new e.k.a.g.j.b();
        delAndDispatchDelSplitBillInfoKey.a = a.l("/pos/delAndDispatchDelSplitBillInfoTemp", "/pos/delAndDispatchDelSplitBillInfoTemp/");
        c delAndDispatchDelSplitBillInfoMethods = new c();
        delAndDispatchDelSplitBillInfoMethods.a.add(e.k.a.h.b.reverse("POST"));
        delAndDispatchDelSplitBillInfoKey.b = delAndDispatchDelSplitBillInfoMethods;
        e.k.a.g.j.a delAndDispatchDelSplitBillInfoParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(delAndDispatchDelSplitBillInfoKey, new ControlDelAndDispatchDelSplitBillInfoTempHandler(mHost, delAndDispatchDelSplitBillInfoKey, delAndDispatchDelSplitBillInfoParamsMapping, null));

        e.k.a.g.j.b dispatchCommodityInfoKey = new e.k.a.g.j.b();
        dispatchCommodityInfoKey.a = a.l("/pos/dispatchCommodityInfo", "/pos/dispatchCommodityInfo/");
        c dispatchCommodityInfoMethods = new c();
        dispatchCommodityInfoMethods.a.add(e.k.a.h.b.reverse("POST"));
        dispatchCommodityInfoKey.b = dispatchCommodityInfoMethods;
        e.k.a.g.j.a dispatchCommodityInfoParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(dispatchCommodityInfoKey, new ControlDispatchCommodityInfoHandler(mHost, dispatchCommodityInfoKey, dispatchCommodityInfoParamsMapping, null));

        e.k.a.g.j.b sendCommodityInfoKey = new e.k.a.g.j.b();
        sendCommodityInfoKey.a = a.l("/pos/sendCommodityInfo", "/pos/sendCommodityInfo/");
        c sendCommodityInfoMethods = new c();
        sendCommodityInfoMethods.a.add(e.k.a.h.b.reverse("POST"));
        sendCommodityInfoKey.b = sendCommodityInfoMethods;
        e.k.a.g.j.a sendCommodityInfoParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(sendCommodityInfoKey, new ControlSendCommodityInfoHandler(mHost, sendCommodityInfoKey, sendCommodityInfoParamsMapping, null));

        e.k.a.g.j.b updateCommodityStockKey = new e.k.a.g.j.b();
        updateCommodityStockKey.a = a.l("/pos/requestCommodityStockChange",
                "/pos/requestCommodityStockChange/");
        c updateCommodityStockMethods = new c();
        updateCommodityStockMethods.a.add(e.k.a.h.b.reverse("POST"));
        updateCommodityStockKey.b = updateCommodityStockMethods;
        e.k.a.g.j.a updateCommodityStockParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(updateCommodityStockKey, new ControlUpdateCommodityStockHandler(mHost, updateCommodityStockKey, updateCommodityStockParamsMapping, null));

        e.k.a.g.j.b requestUnpackKey = new e.k.a.g.j.b();
        requestUnpackKey.a = a.l("/pos/requestUnpack",
                "/pos/requestUnpack/");
        c requestUnpackMethods = new c();
        requestUnpackMethods.a.add(e.k.a.h.b.reverse("POST"));
        requestUnpackKey.b = requestUnpackMethods;
        e.k.a.g.j.a requestUnpackParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(requestUnpackKey, new ControlRequestUnpackHandler(mHost, requestUnpackKey, requestUnpackParamsMapping, null));

        e.k.a.g.j.b dispatchFoodDeliverReminderPrintKey = new e.k.a.g.j.b();
        dispatchFoodDeliverReminderPrintKey.a = a.l("/pos/dispatchFoodDeliverReminderPrint/", "/pos/dispatchFoodDeliverReminderPrint");
        c dispatchFoodDeliverReminderPrintMethods = new c();
        dispatchFoodDeliverReminderPrintMethods.a.add(e.k.a.h.b.reverse("POST"));
        dispatchFoodDeliverReminderPrintKey.b = dispatchFoodDeliverReminderPrintMethods;
        e.k.a.g.j.a dispatchFoodDeliverReminderPrintParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(dispatchFoodDeliverReminderPrintKey, new ControlDispatchFoodDeliverReminderPrintHandler(mHost, dispatchFoodDeliverReminderPrintKey, dispatchFoodDeliverReminderPrintParamsMapping, null));

        e.k.a.g.j.b dispatchTransferProductBillKey = new e.k.a.g.j.b();
        dispatchTransferProductBillKey.a = a.l("/pos/dispatchTransferProductBill", "/pos/dispatchTransferProductBill/");
        c dispatchTransferProductBillMethods = new c();
        dispatchTransferProductBillMethods.a.add(e.k.a.h.b.reverse("POST"));
        dispatchTransferProductBillKey.b = dispatchTransferProductBillMethods;
        e.k.a.g.j.a dispatchTransferProductBillParamsMapping = new e.k.a.g.j.a();
        mMappingMap.put(dispatchTransferProductBillKey, new ControlDispatchTransferProductBillHandler(mHost, dispatchTransferProductBillKey, dispatchTransferProductBillParamsMapping, null));
    }

    @Override
    public Map<e.k.a.g.j.b, f_2> getMappingMap() {
        return mMappingMap;
    }

    @Override
    public Control getHost() {
        return mHost;
    }

}
