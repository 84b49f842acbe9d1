package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.response.util.FormatUtils;
import e.k.a.g.i.b;
import e.k.a.g.i.f_2;
import e.k.a.g.j.a;
import e.k.a.g.j.c;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LanPrinterControlAdapter extends b {
    private LanPrinterControl mHost = new LanPrinterControl();
    private Map<e.k.a.g.j.b, f_2> mMappingMap = new LinkedHashMap<>();

    // Registers every POST route (with and without trailing slash) and its handler.
    public LanPrinterControlAdapter() {
        e.k.a.g.j.b tmpMapping;
        a tmpConfig;
        c tmpMethods;
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/upLoadHardWares","/pos/upLoadHardWares/");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlUpLoadHardWaresHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/getIpPrinterStatus","/pos/getIpPrinterStatus/");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlGetIpPrinterStatusHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printTest/","/pos/printTest");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintTestFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/openDrawer","/pos/openDrawer/");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlOpenDrawerFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printDailySetting","/pos/printDailySetting/");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintDailySettingFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printHandover/","/pos/printHandover");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintHandoverFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printTurnTable","/pos/printTurnTable/");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintTurnTableFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printTurnProduct/","/pos/printTurnProduct");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintTurnProductFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/print/","/pos/print");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/delete/","/pos/delete");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlDeleteHardwaresFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printVipStatementBill","/pos/printVipStatementBill/");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintVipStatementBillFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printBookDepositBill/","/pos/printBookDepositBill");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintBookDepositBillFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printAndDispatchPrintTask","/pos/printAndDispatchPrintTask/");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintAndDispatchPrintTaskFromLanHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printAndDispatchFoodDeliverReminderPrint/","/pos/printAndDispatchFoodDeliverReminderPrint");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintAndDispatchFoodDeliverReminderPrintHandler(mHost, tmpMapping, tmpConfig, null));
        tmpMapping = new e.k.a.g.j.b();
        tmpMapping.a = FormatUtils.createStringList("/pos/printCreditSettlementBill","/pos/printCreditSettlementBill/");
        tmpMethods = new c();
        tmpMethods.a.add(e.k.a.h.b.reverse("POST"));
        tmpMapping.b = tmpMethods;
        tmpConfig = new a();
        mMappingMap.put(tmpMapping, new LanPrinterControlPrintCreditSettlementBillFromLanHandler(mHost, tmpMapping, tmpConfig, null));
    }

    @Override
    public Map<e.k.a.g.j.b, f_2> getMappingMap() {
        return mMappingMap;
    }

    @Override
    public LanPrinterControl getHost() {
        return this.mHost;
    }
}
