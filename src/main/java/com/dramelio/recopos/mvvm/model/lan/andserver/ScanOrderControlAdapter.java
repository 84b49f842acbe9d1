package com.dramelio.recopos.mvvm.model.lan.andserver;

import app.response.util.FormatUtils;
import e.k.a.g.i.b;
import e.k.a.g.i.f_2;
import e.k.a.g.j.c;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ScanOrderControlAdapter extends b {

    private ScanOrderControl mHost;

    private Map<e.k.a.g.j.b, f_2> mMappingMap;

    public ScanOrderControlAdapter() {
        this.mMappingMap = new LinkedHashMap<e.k.a.g.j.b, f_2>();
        this.mHost = new ScanOrderControl();
        e.k.a.g.j.b pathMapping_0 = new e.k.a.g.j.b();
        pathMapping_0.a = FormatUtils.createStringList("/pos/acceptScanOrder", "/pos/acceptScanOrder/");
        c methodMapping_0 = new c();
        methodMapping_0.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping_0.b = methodMapping_0;
        e.k.a.g.j.a paramInfoMapping_0 = new e.k.a.g.j.a();
        f_2 methodHandler_0 = new ScanOrderControlAcceptScanOrderHandler(this.mHost, pathMapping_0, paramInfoMapping_0, null);
        mMappingMap.put(pathMapping_0, methodHandler_0);
        e.k.a.g.j.b pathMapping_1 = new e.k.a.g.j.b();
        pathMapping_1.a = FormatUtils.createStringList("/pos/refusedScanOrderForBranches", "/pos/refusedScanOrderForBranches/");
        c methodMapping_1 = new c();
        methodMapping_1.a.add(e.k.a.h.b.reverse("POST"));
        pathMapping_1.b = methodMapping_1;
        e.k.a.g.j.a paramInfoMapping_1 = new e.k.a.g.j.a();

        String[] paramNames_1 = new String[1];
        paramNames_1[0] = "isNeedBindShop";
        paramInfoMapping_1.a = paramNames_1;


        boolean[] paramValues_1 = new boolean[1];
        paramValues_1[0] = true;
        paramInfoMapping_1.b = paramValues_1;
        f_2 methodHandler_1 = new ScanOrderControlRefusedScanOrderHandler(this.mHost, pathMapping_1, paramInfoMapping_1, null);
        mMappingMap.put(pathMapping_1, methodHandler_1);
    }

    @Override
    public Map<e.k.a.g.j.b, f_2> getMappingMap() {
        return mMappingMap;
    }

    @Override
    public ScanOrderControl getHost() {
        return mHost;
    }

}
