/*
 * Builds the routing table for a group of LAN HTTP endpoints served through AndServer. Each POST
 * path under /pos is bound to its own handler object, and every handler is given the same
 * LanPrinterControl instance. The framework reads the table through getMappingMap and the shared
 * host through getHost. A matched handler then pulls its query parameters and calls the matching
 * method on that host. All routes are registered in the constructor, and nothing here adds or
 * removes routes afterwards.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.response.util.FormatUtils;
import com.yanzhenjie.andserver.framework.handler.MappingAdapter;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Method;
import com.yanzhenjie.andserver.framework.mapping.Mapping;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LanPrinterControlAdapter extends MappingAdapter {
    /**
     * Created by a field initializer, which runs before the constructor body, so it is already
     * non-null when the constructor passes it to each handler. All fifteen handlers hold this one
     * instance, so any state it keeps is shared by every route and every request.
     */
    private LanPrinterControl mHost = new LanPrinterControl();
    /**
     * Insertion-ordered, so iterating the table yields routes in the order the constructor adds
     * them, from upLoadHardWares first to printCreditSettlementBill last.
     */
    private Map<Mapping, RequestHandler> mMappingMap = new LinkedHashMap<>();

    // Registers every POST route (with and without trailing slash) and its handler.
    public LanPrinterControlAdapter() {
        // These three locals get fresh objects for every route. Reusing one Mapping and only
        // changing its path would mutate a key and a handler configuration already stored in the
        // map.
        Mapping tmpMapping;
        Addition tmpConfig;
        Method tmpMethods;
        tmpMapping = new Mapping();
        // FormatUtils.createStringList packs the given paths into the list that setPath takes.
        // Every route below lists both spellings, so a new route should follow the same pattern.
        tmpMapping.setPath(FormatUtils.createStringList("/pos/upLoadHardWares","/pos/upLoadHardWares/"));
        tmpMethods = new Method();
        // POST is the only rule on every route, and POST allows a body, so each handler's
        // allowBody check passes and it reads the request body.
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        // An empty Addition carries no extra settings. The handler receives it along with a null
        // CrossOrigin argument, so no cross-origin settings are attached to any route here.
        tmpConfig = new Addition();
        // The handler receives the same Mapping object that serves as its key, plus the shared
        // host, which its onHandle later casts back to LanPrinterControl.
        mMappingMap.put(tmpMapping, new LanPrinterControlUpLoadHardWaresHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/getIpPrinterStatus","/pos/getIpPrinterStatus/"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        // This route requires a devicesId parameter; its handler rejects a missing or empty value
        // before the host is called.
        mMappingMap.put(tmpMapping, new LanPrinterControlGetIpPrinterStatusHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printTest/","/pos/printTest"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintTestFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/openDrawer","/pos/openDrawer/"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        // The openDrawer handler requires an id parameter and treats ip as optional.
        mMappingMap.put(tmpMapping, new LanPrinterControlOpenDrawerFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printDailySetting","/pos/printDailySetting/"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintDailySettingFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printHandover/","/pos/printHandover"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintHandoverFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printTurnTable","/pos/printTurnTable/"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintTurnTableFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printTurnProduct/","/pos/printTurnProduct"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintTurnProductFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/print/","/pos/print"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/delete/","/pos/delete"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        // The delete route requires id, and a request without it never reaches
        // deleteHardwaresFromLan.
        mMappingMap.put(tmpMapping, new LanPrinterControlDeleteHardwaresFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printVipStatementBill","/pos/printVipStatementBill/"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintVipStatementBillFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printBookDepositBill/","/pos/printBookDepositBill"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintBookDepositBillFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printAndDispatchPrintTask","/pos/printAndDispatchPrintTask/"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        // This dispatch route and the reminder route below take only the optional ip parameter,
        // with no id check.
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintAndDispatchPrintTaskFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printAndDispatchFoodDeliverReminderPrint/","/pos/printAndDispatchFoodDeliverReminderPrint"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintAndDispatchFoodDeliverReminderPrintHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new Mapping();
        tmpMapping.setPath(FormatUtils.createStringList("/pos/printCreditSettlementBill","/pos/printCreditSettlementBill/"));
        tmpMethods = new Method();
        tmpMethods.addRule("POST");
        tmpMapping.setMethod(tmpMethods);
        tmpConfig = new Addition();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintCreditSettlementBillFromLanHandler(mHost, tmpMapping, tmpConfig, null));
    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        // Returns the field itself rather than a copy, so changes made through the returned
        // reference alter this adapter's table.
        return mMappingMap;
    }

    @Override
    public LanPrinterControl getHost() {
        // Hands back the one LanPrinterControl that every registered handler also holds.
        return this.mHost;
    }
}
