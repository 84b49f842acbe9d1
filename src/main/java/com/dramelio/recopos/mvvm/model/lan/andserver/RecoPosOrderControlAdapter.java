/*
 * Builds the routing table for the order API. Each block creates an empty Mapping key and obtains
 * an Addition from FormatUtils.payRequest, given one path in two spellings (with and without a
 * trailing slash), the key and an HTTP method. It then optionally tags that Addition with a named
 * boolean flag and stores a handler for the key in mMappingMap. Every handler gets the same
 * RecoPosOrderControl instance, so all routes share one host and whatever state it holds. All
 * registration happens in the constructor, and the framework reads the finished table through
 * getMappingMap and the host through getHost. Three routes carry isSkipCheckVersion, five carry no
 * flag, and the rest carry isNeedBindShop; only checkMasterIsOnline is GET.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.response.util.FormatUtils;
import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RecoPosOrderControlAdapter extends MappingAdapter {

    /**
     * Created once with the adapter and shared by every handler below. getHost returns this same
     * instance, so the handlers and the framework act on one object.
     */
    private RecoPosOrderControl mHost = new RecoPosOrderControl();

    /**
     * LinkedHashMap keeps registration order, so iterating getMappingMap lists routes in the order
     * of the blocks below. If two keys compared equal, the later put would replace the earlier
     * handler.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<Mapping, RequestHandler>();

    /**
     * Each brace block keeps key, routeConfig and paramFlags local, so the next block can reuse
     * the names without clashing. Inside a block, the key is handed to payRequest before it is put
     * in the map. If Mapping's equality depends on what payRequest sets, reversing that order
     * would store a key that lookups cannot match.
     */
    public RecoPosOrderControlAdapter() {

        {
            // A fresh Mapping is created for each route; reusing one instance across blocks would
            // make every map entry share the same key object.
            Mapping key = new Mapping();
            // The two path strings are the same route with and without a trailing slash, so
            // clients reach the handler either way. GET is used here, while every other block
            // below uses POST.
            Addition routeConfig = FormatUtils.payRequest("/order/checkMasterIsOnline/", "/order/checkMasterIsOnline", key, "GET");
            // paramFlags and the name array each hold one entry at index 0, so the name
            // isSkipCheckVersion sits beside the value true. Adding a flag means growing both
            // arrays together.
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            // Both setters run after payRequest returns, so these are the values the Addition
            // holds when the handler is built from it.
            routeConfig.setStringType(new String[] { "isSkipCheckVersion" });
            routeConfig.setBooleanType(paramFlags);

            // Passes null for the cross-origin settings, as every registration in this constructor
            // does, so this adapter attaches no per-route CORS configuration.
            RequestHandler requestHandler = new RecoPosOrderControlCheckMasterIsOnlineHandler(mHost, key, routeConfig, null);
            // The map key is the same Mapping object given to the handler, so the framework's
            // lookup entry and the handler refer to one route description.
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            // Like checkMasterIsOnline and unBindShop, this route uses isSkipCheckVersion rather
            // than isNeedBindShop. Its handler reads ip and forwards the body and request to the
            // host's bindShop.
            Addition routeConfig = FormatUtils.payRequest("/order/bindShop/", "/order/bindShop", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isSkipCheckVersion" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlBindShopHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/unBindShop/", "/order/unBindShop", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isSkipCheckVersion" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlUnBindShopHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            // From here on, the flag name switches to isNeedBindShop, still set to true. Each
            // route's handler is a separate class whose constructor takes the same host, a new
            // key, the new config and null.
            Addition routeConfig = FormatUtils.payRequest("/order/getShopTableInfo/", "/order/getShopTableInfo", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetShopTableInfoHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            // Here the slash-free path comes first and the slashed one second, the reverse of the
            // blocks above. The pair still covers both spellings. Whether that order matters
            // depends on payRequest, so keep each pair as written.
            Addition routeConfig = FormatUtils.payRequest("/order/getTodayBookRecordList", "/order/getTodayBookRecordList/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetTodayBookRecordListHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getMaterial/", "/order/getMaterial", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetMaterialHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getSelloutInfo", "/order/getSelloutInfo/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetSelloutInfoHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getFormulaInfo", "/order/getFormulaInfo/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetFormulaInfoHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getProductInfo", "/order/getProductInfo/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetProductInfoHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getShopInfo", "/order/getShopInfo/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetShopInfoHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getShopTableOrderInfo", "/order/getShopTableOrderInfo/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetShopTableOrderInfoHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getScanOrderInfo/", "/order/getScanOrderInfo", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetScanOrderInfoHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getWaitRawInventoryInfo", "/order/getWaitRawInventoryInfo/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetWaitRawInventoryInfoHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getBrabeViaInfo/", "/order/getBrabeViaInfo", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetBrabeViaInfoHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getSoftwarePosFuns/", "/order/getSoftwarePosFuns", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetSoftwarePosFunsHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/login", "/order/login/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlLoginHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/openTable/", "/order/openTable", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlOpenTableHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/openTempTable", "/order/openTempTable/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlOpenTempTableHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/clearTable/", "/order/clearTable", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlClearTableHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/lockTable", "/order/lockTable/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlLockTableHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/unlockTable/", "/order/unlockTable", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlUnlockTableHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/placeAnOrder", "/order/placeAnOrder/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlPlaceAnOrderHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            // The handler for this route requires tableUuid and rejects the request with
            // ParamMissingException when it is absent, before reaching the host. orderIds, ip and
            // confirmAccept are optional.
            Addition routeConfig = FormatUtils.payRequest("/order/acceptScanOrder/", "/order/acceptScanOrder", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlAcceptScanOrderHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/refusedScanOrder/", "/order/refusedScanOrder", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlRefusedScanOrderHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getMaterialDeptStock/", "/order/getMaterialDeptStock", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetMaterialDeptStockHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/getDepartments/", "/order/getDepartments", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetDepartmentsHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/printPreOrder", "/order/printPreOrder/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlPrintPreOrderHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            // mergeTable carries isNeedBindShop, while cancelMergeTable and the split, transfer
            // and refund routes below it do not.
            Addition routeConfig = FormatUtils.payRequest("/order/mergeTable", "/order/mergeTable/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlMergeTableHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            // This block and the four after it call payRequest but set no string or boolean flags,
            // so this adapter places neither isNeedBindShop nor isSkipCheckVersion on their
            // Addition.
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/cancelMergeTable", "/order/cancelMergeTable/", key, "POST");

            RequestHandler requestHandler = new RecoPosOrderControlCancelMergeTableHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/splitTable", "/order/splitTable/", key, "POST");

            RequestHandler requestHandler = new RecoPosOrderControlSplitTableHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/transferTable", "/order/transferTable/", key, "POST");

            RequestHandler requestHandler = new RecoPosOrderControlTransferTableHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/transferProduct", "/order/transferProduct/", key, "POST");

            RequestHandler requestHandler = new RecoPosOrderControlTransferProductHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/refundProduct", "/order/refundProduct/", key, "POST");

            RequestHandler requestHandler = new RecoPosOrderControlRefundProductHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            // getJobUserList and setJobUser return to the isNeedBindShop tag after the flag-free
            // group.
            Addition routeConfig = FormatUtils.payRequest("/order/getJobUserList", "/order/getJobUserList/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlGetJobUserListHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            Addition routeConfig = FormatUtils.payRequest("/order/setJobUser/", "/order/setJobUser", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlSetJobUserHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            // Registered as POST, which lets its handler fetch the request body and pass it to
            // accessLogin; under a method without a body, the host would receive null.
            Addition routeConfig = FormatUtils.payRequest("/order/accessLogin/", "/order/accessLogin", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlAccessLoginHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            // Longer paths follow the same pattern. The slashed variant must match the slash-free
            // one character for character for both spellings to reach this handler.
            Addition routeConfig = FormatUtils.payRequest("/order/printAndDispatchFoodDeliverReminderPrint/", "/order/printAndDispatchFoodDeliverReminderPrint", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlPrintAndDispatchFoodDeliverReminderPrintHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

        {
            Mapping key = new Mapping();
            // This is the last registration, and since the map is a LinkedHashMap, this route is
            // also the last one yielded when the table is iterated.
            Addition routeConfig = FormatUtils.payRequest("/order/saveAndPrintProductToStartServiceBill", "/order/saveAndPrintProductToStartServiceBill/", key, "POST");
            boolean[] paramFlags = new boolean[1];
            paramFlags[0] = true;
            routeConfig.setStringType(new String[] { "isNeedBindShop" });
            routeConfig.setBooleanType(paramFlags);

            RequestHandler requestHandler = new RecoPosOrderControlSaveAndPrintProductToStartServiceBillHandler(mHost, key, routeConfig, null);
            mMappingMap.put(key, requestHandler);
        }

    }

    /**
     * Returns the field itself rather than a copy, so a caller that modifies the map changes the
     * routes this adapter exposes.
     */
    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

    /**
     * Narrows the framework's host type to RecoPosOrderControl and returns the instance already
     * passed to each handler. Anything the framework does with the host therefore reaches the same
     * object the routes use.
     */
    @Override
    public RecoPosOrderControl getHost() {
        return mHost;
    }
}
