package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.response.util.a;
import e.k.a.g.i.b;
import e.k.a.g.i.f_2;
import e.k.a.g.j.c;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * ShopTableControl 的路由映射，所有接口均只接受 POST
 */
public final class ShopTableControlAdapter  extends b {
    /**
     * Every handler registered below gets this one ShopTableControl instance, so any state it
     * holds is seen by all routes. Field initializers run before the constructor body, so it is
     * already set when the handlers are built.
     */
    private ShopTableControl mHost = new ShopTableControl();
    /**
     * LinkedHashMap keeps insertion order, so iterating getMappingMap follows the order of the
     * blocks in the constructor.
     */
    private Map<e.k.a.g.j.b, f_2> mMappingMap = new LinkedHashMap<>();

    @Override
    public Map<e.k.a.g.j.b, f_2> getMappingMap() {
        // Returns the live map, not a copy.
        return this.mMappingMap;
    }

    @Override
    public ShopTableControl getHost() {
        // The same instance the handlers below were built with.
        return this.mHost;
    }

    /**
     * Every route follows one pattern: a new path mapping holding the path with and without a
     * trailing slash, a new method set holding only POST, new options, and a handler bound to the
     * shared host. To add a route, copy a whole block with new objects rather than reusing any
     * from another block.
     */
    public ShopTableControlAdapter() {
        e.k.a.g.j.b pathMapping = new e.k.a.g.j.b();
        // The two strings differ only by the trailing slash. Which form comes first varies from
        // block to block.
        pathMapping.a = a.l("/pos/openTable/", "/pos/openTable");
        c allowedMethods = new c();
        // The method is given as the exact uppercase string "POST".
        allowedMethods.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping.b = allowedMethods;
        e.k.a.g.j.a options = new e.k.a.g.j.a();
        // The last handler argument is null for every route in this map.
        this.mMappingMap.put(pathMapping, new ShopTableControlOpenTableHandler(this.mHost, pathMapping, options, null));
        e.k.a.g.j.b pathMapping1 = new e.k.a.g.j.b();
        pathMapping1.a = a.l("/pos/openTableForAnti/", "/pos/openTableForAnti");
        c allowedMethods1 = new c();
        allowedMethods1.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping1.b = allowedMethods1;
        e.k.a.g.j.a options1 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping1, new ShopTableControlOpenTableForAntiHandler(this.mHost, pathMapping1, options1, null));
        e.k.a.g.j.b pathMapping2 = new e.k.a.g.j.b();
        pathMapping2.a = a.l("/pos/lockTable/", "/pos/lockTable");
        c allowedMethods2 = new c();
        allowedMethods2.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping2.b = allowedMethods2;
        e.k.a.g.j.a options2 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping2, new ShopTableControlLockTableHandler(this.mHost, pathMapping2, options2, null));
        e.k.a.g.j.b pathMapping3 = new e.k.a.g.j.b();
        pathMapping3.a = a.l("/pos/unlockTable/", "/pos/unlockTable");
        c allowedMethods3 = new c();
        allowedMethods3.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping3.b = allowedMethods3;
        e.k.a.g.j.a options3 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping3, new ShopTableControlUnlockTableHandler(this.mHost, pathMapping3, options3, null));
        e.k.a.g.j.b pathMapping4 = new e.k.a.g.j.b();
        pathMapping4.a = a.l("/pos/clearTable", "/pos/clearTable/");
        c allowedMethods4 = new c();
        allowedMethods4.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping4.b = allowedMethods4;
        e.k.a.g.j.a options4 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping4, new ShopTableControlClearTableHandler(this.mHost, pathMapping4, options4, null));
        e.k.a.g.j.b pathMapping5 = new e.k.a.g.j.b();
        pathMapping5.a = a.l("/pos/placeAnOrder", "/pos/placeAnOrder/");
        c allowedMethods5 = new c();
        allowedMethods5.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping5.b = allowedMethods5;
        e.k.a.g.j.a options5 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping5, new ShopTableControlPlaceAnOrderHandler(this.mHost, pathMapping5, options5, null));
        e.k.a.g.j.b pathMapping6 = new e.k.a.g.j.b();
        pathMapping6.a = a.l("/pos/refundProduct/", "/pos/refundProduct");
        c allowedMethods6 = new c();
        allowedMethods6.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping6.b = allowedMethods6;
        e.k.a.g.j.a options6 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping6, new ShopTableControlRefundProductHandler(this.mHost, pathMapping6, options6, null));
        e.k.a.g.j.b pathMapping7 = new e.k.a.g.j.b();
        pathMapping7.a = a.l("/pos/transferTable", "/pos/transferTable/");
        c allowedMethods7 = new c();
        allowedMethods7.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping7.b = allowedMethods7;
        e.k.a.g.j.a options7 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping7, new ShopTableControlTransferTableHandler(this.mHost, pathMapping7, options7, null));
        e.k.a.g.j.b pathMapping8 = new e.k.a.g.j.b();
        pathMapping8.a = a.l("/pos/transferProduct/", "/pos/transferProduct");
        c allowedMethods8 = new c();
        allowedMethods8.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping8.b = allowedMethods8;
        e.k.a.g.j.a options8 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping8, new ShopTableControlTransferProductHandler(this.mHost, pathMapping8, options8, null));
        e.k.a.g.j.b pathMapping9 = new e.k.a.g.j.b();
        pathMapping9.a = a.l("/pos/mergeTable/", "/pos/mergeTable");
        c allowedMethods9 = new c();
        allowedMethods9.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping9.b = allowedMethods9;
        e.k.a.g.j.a options9 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping9, new ShopTableControlMergeTableHandler(this.mHost, pathMapping9, options9, null));
        e.k.a.g.j.b pathMapping10 = new e.k.a.g.j.b();
        pathMapping10.a = a.l("/pos/cancelMergeTable/", "/pos/cancelMergeTable");
        c allowedMethods10 = new c();
        allowedMethods10.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping10.b = allowedMethods10;
        e.k.a.g.j.a options10 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping10, new ShopTableControlCancelMergeTableHandler(this.mHost, pathMapping10, options10, null));
        e.k.a.g.j.b pathMapping11 = new e.k.a.g.j.b();
        pathMapping11.a = a.l("/pos/preSettlement", "/pos/preSettlement/");
        c allowedMethods11 = new c();
        allowedMethods11.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping11.b = allowedMethods11;
        e.k.a.g.j.a options11 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping11, new ShopTableControlPreSettlementHandler(this.mHost, pathMapping11, options11, null));
        e.k.a.g.j.b pathMapping12 = new e.k.a.g.j.b();
        pathMapping12.a = a.l("/pos/settlement", "/pos/settlement/");
        c allowedMethods12 = new c();
        allowedMethods12.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping12.b = allowedMethods12;
        e.k.a.g.j.a options12 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping12, new ShopTableControlSettlementHandler(this.mHost, pathMapping12, options12, null));
        e.k.a.g.j.b pathMapping13 = new e.k.a.g.j.b();
        pathMapping13.a = a.l("/pos/fastOrderSettlement/", "/pos/fastOrderSettlement");
        c allowedMethods13 = new c();
        allowedMethods13.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping13.b = allowedMethods13;
        e.k.a.g.j.a options13 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping13, new ShopTableControlFastOrderSettlementHandler(this.mHost, pathMapping13, options13, null));
        e.k.a.g.j.b pathMapping14 = new e.k.a.g.j.b();
        pathMapping14.a = a.l("/pos/updateScanOrder/", "/pos/updateScanOrder");
        c allowedMethods14 = new c();
        allowedMethods14.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping14.b = allowedMethods14;
        e.k.a.g.j.a options14 = new e.k.a.g.j.a();
        // The path has no FromMaster suffix, but it is served by the handler named
        // UpdateScanOrderFromMaster.
        this.mMappingMap.put(pathMapping14, new ShopTableControlUpdateScanOrderFromMasterHandler(this.mHost, pathMapping14, options14, null));
        e.k.a.g.j.b pathMapping15 = new e.k.a.g.j.b();
        // The four pay-lock routes sit under /shopTable/ rather than /pos/, so clients must use
        // that prefix for them.
        pathMapping15.a = a.l("/shopTable/checkOutPayLockStatusFromMaster", "/shopTable/checkOutPayLockStatusFromMaster/");
        c allowedMethods15 = new c();
        allowedMethods15.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping15.b = allowedMethods15;
        e.k.a.g.j.a options15 = new e.k.a.g.j.a();
        // The FromMaster path goes to the handler without that suffix in its name.
        this.mMappingMap.put(pathMapping15, new ShopTableControlCheckOutPayLockStatusHandler(this.mHost, pathMapping15, options15, null));
        e.k.a.g.j.b pathMapping16 = new e.k.a.g.j.b();
        // This ListFromMaster path is served by CheckOutPayLockStatusListHandler, not by a
        // FromMaster handler.
        pathMapping16.a = a.l("/shopTable/checkOutPayLockStatusListFromMaster/", "/shopTable/checkOutPayLockStatusListFromMaster");
        c allowedMethods16 = new c();
        allowedMethods16.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping16.b = allowedMethods16;
        e.k.a.g.j.a options16 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping16, new ShopTableControlCheckOutPayLockStatusListHandler(this.mHost, pathMapping16, options16, null));
        e.k.a.g.j.b pathMapping17 = new e.k.a.g.j.b();
        // This plain List path is served by the FromBranchs handler. Path names and handler names
        // are crossed relative to the block above, so check the handler class, not the path,
        // before changing either.
        pathMapping17.a = a.l("/shopTable/checkOutPayLockStatusList", "/shopTable/checkOutPayLockStatusList/");
        c allowedMethods17 = new c();
        allowedMethods17.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping17.b = allowedMethods17;
        e.k.a.g.j.a options17 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping17, new ShopTableControlCheckOutPayLockStatusListFromBranchsHandler(this.mHost, pathMapping17, options17, null));
        e.k.a.g.j.b pathMapping18 = new e.k.a.g.j.b();
        // The ToMaster path goes to UpdatePayLockStatusHandler.
        pathMapping18.a = a.l("/shopTable/updatePayLockStatusToMaster/", "/shopTable/updatePayLockStatusToMaster");
        c allowedMethods18 = new c();
        allowedMethods18.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping18.b = allowedMethods18;
        e.k.a.g.j.a options18 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping18, new ShopTableControlUpdatePayLockStatusHandler(this.mHost, pathMapping18, options18, null));
        e.k.a.g.j.b pathMapping19 = new e.k.a.g.j.b();
        pathMapping19.a = a.l("/pos/quickRefundSettlement/", "/pos/quickRefundSettlement");
        c allowedMethods19 = new c();
        allowedMethods19.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping19.b = allowedMethods19;
        e.k.a.g.j.a options19 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping19, new ShopTableControlQuickRefundSettlementHandler(this.mHost, pathMapping19, options19, null));
        e.k.a.g.j.b pathMapping20 = new e.k.a.g.j.b();
        pathMapping20.a = a.l("/pos/saveAndPrintProductToStartServiceBill/", "/pos/saveAndPrintProductToStartServiceBill");
        c allowedMethods20 = new c();
        allowedMethods20.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping20.b = allowedMethods20;
        e.k.a.g.j.a options20 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping20, new ShopTableControlSaveAndPrintProductToStartServiceBillHandler(this.mHost, pathMapping20, options20, null));
        e.k.a.g.j.b pathMapping21 = new e.k.a.g.j.b();
        pathMapping21.a = a.l("/pos/modifyShopTableNumberOfPeople/", "/pos/modifyShopTableNumberOfPeople");
        c allowedMethods21 = new c();
        allowedMethods21.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping21.b = allowedMethods21;
        e.k.a.g.j.a options21 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping21, new ShopTableControlModifyShopTableNumberOfPeopleHandler(this.mHost, pathMapping21, options21, null));
        e.k.a.g.j.b pathMapping22 = new e.k.a.g.j.b();
        // antiAll and antiSettlement both read an ip parameter besides the body.
        pathMapping22.a = a.l("/pos/antiAll", "/pos/antiAll/");
        c allowedMethods22 = new c();
        allowedMethods22.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping22.b = allowedMethods22;
        e.k.a.g.j.a options22 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping22, new ShopTableControlAntiAllHandler(this.mHost, pathMapping22, options22, null));
        e.k.a.g.j.b pathMapping23 = new e.k.a.g.j.b();
        pathMapping23.a = a.l("/pos/antiSettlement/", "/pos/antiSettlement");
        c allowedMethods23 = new c();
        allowedMethods23.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping23.b = allowedMethods23;
        e.k.a.g.j.a options23 = new e.k.a.g.j.a();
        this.mMappingMap.put(pathMapping23, new ShopTableControlAntiSettlementHandler(this.mHost, pathMapping23, options23, null));
    }
}
