/*
 * Registers the local HTTP routes for table operations with the AndServer framework. The
 * constructor builds one Mapping per operation, restricts it to POST, pairs it with a handler
 * object and stores the pair in an insertion-ordered map. Every route lists its path twice, with
 * and without a trailing slash, so either spelling reaches the same handler. All 24 handlers
 * receive the same ShopTableControl instance held here, so any state that object keeps is shared
 * across every route. The framework reads the routes through getMappingMap and the shared target
 * through getHost, and both are complete once the constructor returns.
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
 * ShopTableControl 的路由映射，所有接口均只接受 POST
 */
public final class ShopTableControlAdapter  extends MappingAdapter {
    /**
     * A single ShopTableControl is created with the adapter and passed to every handler below.
     * getHost returns this same object, so the handlers and the framework all call into one shared
     * instance rather than one per route.
     */
    private ShopTableControl mHost = new ShopTableControl();
    /**
     * The route table is filled only in the constructor. A LinkedHashMap keeps entries in
     * registration order, so iterating it yields the openTable route first and the antiSettlement
     * route last.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    /**
     * Hands the framework the map field itself rather than a copy, so any change made through the
     * returned map changes the routes this adapter exposes.
     */
    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        return this.mMappingMap;
    }

    /**
     * Returns the same host instance that every handler in the map was constructed with.
     */
    @Override
    public ShopTableControl getHost() {
        return this.mHost;
    }

    /**
     * Each of the 24 blocks repeats one pattern: a Mapping with two path spellings, a Method rule
     * admitting only POST, an empty Addition, and a handler built with the shared host and a null
     * CrossOrigin. Adding a route means copying a block with fresh variable names and putting the
     * new pair into the map.
     */
    public ShopTableControlAdapter() {
        Mapping pathMapping = new Mapping();
        // Both spellings go into one Mapping, so a request to /pos/openTable and one to
        // /pos/openTable/ resolve to the same handler instance.
        pathMapping.setPath(FormatUtils.createStringList("/pos/openTable/", "/pos/openTable"));
        Method allowedMethods = new Method();
        // POST is the only rule added, so a GET, PUT or other method sent to this path does not
        // match this mapping.
        allowedMethods.addRule("POST");
        pathMapping.setMethod(allowedMethods);
        // The Addition is created with nothing set on it, so this route carries no extra handler
        // options.
        Addition options = new Addition();
        // The null last argument gives this handler no CrossOrigin settings. The handler keeps the
        // same mHost that getHost exposes.
        this.mMappingMap.put(pathMapping, new ShopTableControlOpenTableHandler(this.mHost, pathMapping, options, null));
        Mapping pathMapping1 = new Mapping();
        pathMapping1.setPath(FormatUtils.createStringList("/pos/openTableForAnti/", "/pos/openTableForAnti"));
        Method allowedMethods1 = new Method();
        allowedMethods1.addRule("POST");
        pathMapping1.setMethod(allowedMethods1);
        Addition options1 = new Addition();
        this.mMappingMap.put(pathMapping1, new ShopTableControlOpenTableForAntiHandler(this.mHost, pathMapping1, options1, null));
        Mapping pathMapping2 = new Mapping();
        pathMapping2.setPath(FormatUtils.createStringList("/pos/lockTable/", "/pos/lockTable"));
        Method allowedMethods2 = new Method();
        allowedMethods2.addRule("POST");
        pathMapping2.setMethod(allowedMethods2);
        Addition options2 = new Addition();
        this.mMappingMap.put(pathMapping2, new ShopTableControlLockTableHandler(this.mHost, pathMapping2, options2, null));
        Mapping pathMapping3 = new Mapping();
        pathMapping3.setPath(FormatUtils.createStringList("/pos/unlockTable/", "/pos/unlockTable"));
        Method allowedMethods3 = new Method();
        allowedMethods3.addRule("POST");
        pathMapping3.setMethod(allowedMethods3);
        Addition options3 = new Addition();
        this.mMappingMap.put(pathMapping3, new ShopTableControlUnlockTableHandler(this.mHost, pathMapping3, options3, null));
        Mapping pathMapping4 = new Mapping();
        // Here the slash-less spelling is listed first; both spellings are still registered for
        // the one handler, as in the other blocks.
        pathMapping4.setPath(FormatUtils.createStringList("/pos/clearTable", "/pos/clearTable/"));
        Method allowedMethods4 = new Method();
        allowedMethods4.addRule("POST");
        pathMapping4.setMethod(allowedMethods4);
        Addition options4 = new Addition();
        this.mMappingMap.put(pathMapping4, new ShopTableControlClearTableHandler(this.mHost, pathMapping4, options4, null));
        Mapping pathMapping5 = new Mapping();
        pathMapping5.setPath(FormatUtils.createStringList("/pos/placeAnOrder", "/pos/placeAnOrder/"));
        Method allowedMethods5 = new Method();
        allowedMethods5.addRule("POST");
        pathMapping5.setMethod(allowedMethods5);
        Addition options5 = new Addition();
        this.mMappingMap.put(pathMapping5, new ShopTableControlPlaceAnOrderHandler(this.mHost, pathMapping5, options5, null));
        Mapping pathMapping6 = new Mapping();
        pathMapping6.setPath(FormatUtils.createStringList("/pos/refundProduct/", "/pos/refundProduct"));
        Method allowedMethods6 = new Method();
        allowedMethods6.addRule("POST");
        pathMapping6.setMethod(allowedMethods6);
        Addition options6 = new Addition();
        this.mMappingMap.put(pathMapping6, new ShopTableControlRefundProductHandler(this.mHost, pathMapping6, options6, null));
        Mapping pathMapping7 = new Mapping();
        pathMapping7.setPath(FormatUtils.createStringList("/pos/transferTable", "/pos/transferTable/"));
        Method allowedMethods7 = new Method();
        allowedMethods7.addRule("POST");
        pathMapping7.setMethod(allowedMethods7);
        Addition options7 = new Addition();
        this.mMappingMap.put(pathMapping7, new ShopTableControlTransferTableHandler(this.mHost, pathMapping7, options7, null));
        Mapping pathMapping8 = new Mapping();
        pathMapping8.setPath(FormatUtils.createStringList("/pos/transferProduct/", "/pos/transferProduct"));
        Method allowedMethods8 = new Method();
        allowedMethods8.addRule("POST");
        pathMapping8.setMethod(allowedMethods8);
        Addition options8 = new Addition();
        this.mMappingMap.put(pathMapping8, new ShopTableControlTransferProductHandler(this.mHost, pathMapping8, options8, null));
        Mapping pathMapping9 = new Mapping();
        pathMapping9.setPath(FormatUtils.createStringList("/pos/mergeTable/", "/pos/mergeTable"));
        Method allowedMethods9 = new Method();
        allowedMethods9.addRule("POST");
        pathMapping9.setMethod(allowedMethods9);
        Addition options9 = new Addition();
        this.mMappingMap.put(pathMapping9, new ShopTableControlMergeTableHandler(this.mHost, pathMapping9, options9, null));
        Mapping pathMapping10 = new Mapping();
        pathMapping10.setPath(FormatUtils.createStringList("/pos/cancelMergeTable/", "/pos/cancelMergeTable"));
        Method allowedMethods10 = new Method();
        allowedMethods10.addRule("POST");
        pathMapping10.setMethod(allowedMethods10);
        Addition options10 = new Addition();
        this.mMappingMap.put(pathMapping10, new ShopTableControlCancelMergeTableHandler(this.mHost, pathMapping10, options10, null));
        Mapping pathMapping11 = new Mapping();
        pathMapping11.setPath(FormatUtils.createStringList("/pos/preSettlement", "/pos/preSettlement/"));
        Method allowedMethods11 = new Method();
        allowedMethods11.addRule("POST");
        pathMapping11.setMethod(allowedMethods11);
        Addition options11 = new Addition();
        this.mMappingMap.put(pathMapping11, new ShopTableControlPreSettlementHandler(this.mHost, pathMapping11, options11, null));
        Mapping pathMapping12 = new Mapping();
        pathMapping12.setPath(FormatUtils.createStringList("/pos/settlement", "/pos/settlement/"));
        Method allowedMethods12 = new Method();
        allowedMethods12.addRule("POST");
        pathMapping12.setMethod(allowedMethods12);
        Addition options12 = new Addition();
        this.mMappingMap.put(pathMapping12, new ShopTableControlSettlementHandler(this.mHost, pathMapping12, options12, null));
        Mapping pathMapping13 = new Mapping();
        pathMapping13.setPath(FormatUtils.createStringList("/pos/fastOrderSettlement/", "/pos/fastOrderSettlement"));
        Method allowedMethods13 = new Method();
        allowedMethods13.addRule("POST");
        pathMapping13.setMethod(allowedMethods13);
        Addition options13 = new Addition();
        this.mMappingMap.put(pathMapping13, new ShopTableControlFastOrderSettlementHandler(this.mHost, pathMapping13, options13, null));
        Mapping pathMapping14 = new Mapping();
        pathMapping14.setPath(FormatUtils.createStringList("/pos/updateScanOrder/", "/pos/updateScanOrder"));
        Method allowedMethods14 = new Method();
        allowedMethods14.addRule("POST");
        pathMapping14.setMethod(allowedMethods14);
        Addition options14 = new Addition();
        // The path and the handler class name differ here: /pos/updateScanOrder is served by the
        // FromMaster handler, so trace routes by the path string rather than by class name.
        this.mMappingMap.put(pathMapping14, new ShopTableControlUpdateScanOrderFromMasterHandler(this.mHost, pathMapping14, options14, null));
        Mapping pathMapping15 = new Mapping();
        // Routes from this block through the updatePayLockStatusToMaster block sit under
        // /shopTable/ instead of /pos/, so a client must use that prefix for the pay-lock
        // endpoints.
        pathMapping15.setPath(FormatUtils.createStringList("/shopTable/checkOutPayLockStatusFromMaster", "/shopTable/checkOutPayLockStatusFromMaster/"));
        Method allowedMethods15 = new Method();
        allowedMethods15.addRule("POST");
        pathMapping15.setMethod(allowedMethods15);
        Addition options15 = new Addition();
        this.mMappingMap.put(pathMapping15, new ShopTableControlCheckOutPayLockStatusHandler(this.mHost, pathMapping15, options15, null));
        Mapping pathMapping16 = new Mapping();
        pathMapping16.setPath(FormatUtils.createStringList("/shopTable/checkOutPayLockStatusListFromMaster/", "/shopTable/checkOutPayLockStatusListFromMaster"));
        Method allowedMethods16 = new Method();
        allowedMethods16.addRule("POST");
        pathMapping16.setMethod(allowedMethods16);
        Addition options16 = new Addition();
        // The checkOutPayLockStatusListFromMaster path is bound to
        // ShopTableControlCheckOutPayLockStatusListHandler, while the shorter
        // checkOutPayLockStatusList path in the next block goes to the FromBranchs handler.
        // Swapping these handlers would swap which handler each path reaches.
        this.mMappingMap.put(pathMapping16, new ShopTableControlCheckOutPayLockStatusListHandler(this.mHost, pathMapping16, options16, null));
        Mapping pathMapping17 = new Mapping();
        pathMapping17.setPath(FormatUtils.createStringList("/shopTable/checkOutPayLockStatusList", "/shopTable/checkOutPayLockStatusList/"));
        Method allowedMethods17 = new Method();
        allowedMethods17.addRule("POST");
        pathMapping17.setMethod(allowedMethods17);
        Addition options17 = new Addition();
        this.mMappingMap.put(pathMapping17, new ShopTableControlCheckOutPayLockStatusListFromBranchsHandler(this.mHost, pathMapping17, options17, null));
        Mapping pathMapping18 = new Mapping();
        pathMapping18.setPath(FormatUtils.createStringList("/shopTable/updatePayLockStatusToMaster/", "/shopTable/updatePayLockStatusToMaster"));
        Method allowedMethods18 = new Method();
        allowedMethods18.addRule("POST");
        pathMapping18.setMethod(allowedMethods18);
        Addition options18 = new Addition();
        this.mMappingMap.put(pathMapping18, new ShopTableControlUpdatePayLockStatusHandler(this.mHost, pathMapping18, options18, null));
        Mapping pathMapping19 = new Mapping();
        pathMapping19.setPath(FormatUtils.createStringList("/pos/quickRefundSettlement/", "/pos/quickRefundSettlement"));
        Method allowedMethods19 = new Method();
        allowedMethods19.addRule("POST");
        pathMapping19.setMethod(allowedMethods19);
        Addition options19 = new Addition();
        // From this block on, the routes return to the /pos/ prefix.
        this.mMappingMap.put(pathMapping19, new ShopTableControlQuickRefundSettlementHandler(this.mHost, pathMapping19, options19, null));
        Mapping pathMapping20 = new Mapping();
        pathMapping20.setPath(FormatUtils.createStringList("/pos/saveAndPrintProductToStartServiceBill/", "/pos/saveAndPrintProductToStartServiceBill"));
        Method allowedMethods20 = new Method();
        allowedMethods20.addRule("POST");
        pathMapping20.setMethod(allowedMethods20);
        Addition options20 = new Addition();
        this.mMappingMap.put(pathMapping20, new ShopTableControlSaveAndPrintProductToStartServiceBillHandler(this.mHost, pathMapping20, options20, null));
        Mapping pathMapping21 = new Mapping();
        pathMapping21.setPath(FormatUtils.createStringList("/pos/modifyShopTableNumberOfPeople/", "/pos/modifyShopTableNumberOfPeople"));
        Method allowedMethods21 = new Method();
        allowedMethods21.addRule("POST");
        pathMapping21.setMethod(allowedMethods21);
        Addition options21 = new Addition();
        this.mMappingMap.put(pathMapping21, new ShopTableControlModifyShopTableNumberOfPeopleHandler(this.mHost, pathMapping21, options21, null));
        Mapping pathMapping22 = new Mapping();
        pathMapping22.setPath(FormatUtils.createStringList("/pos/antiAll", "/pos/antiAll/"));
        Method allowedMethods22 = new Method();
        allowedMethods22.addRule("POST");
        pathMapping22.setMethod(allowedMethods22);
        Addition options22 = new Addition();
        this.mMappingMap.put(pathMapping22, new ShopTableControlAntiAllHandler(this.mHost, pathMapping22, options22, null));
        Mapping pathMapping23 = new Mapping();
        pathMapping23.setPath(FormatUtils.createStringList("/pos/antiSettlement/", "/pos/antiSettlement"));
        Method allowedMethods23 = new Method();
        allowedMethods23.addRule("POST");
        pathMapping23.setMethod(allowedMethods23);
        Addition options23 = new Addition();
        // This is the last entry registered, so it is the final one seen when the map is iterated.
        this.mMappingMap.put(pathMapping23, new ShopTableControlAntiSettlementHandler(this.mHost, pathMapping23, options23, null));
    }
}
