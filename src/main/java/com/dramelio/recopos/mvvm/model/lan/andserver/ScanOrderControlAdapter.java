/*
 * Builds the route table for ScanOrderControl. One controller instance is created and shared by
 * both handlers, and each POST route is registered under its path with and without a trailing
 * slash. The map is a LinkedHashMap, so getMappingMap returns the routes in registration order,
 * accept first.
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

public final class ScanOrderControlAdapter extends MappingAdapter {

    private ScanOrderControl mHost;

    private Map<Mapping, RequestHandler> mMappingMap;

    public ScanOrderControlAdapter() {
        this.mMappingMap = new LinkedHashMap<Mapping, RequestHandler>();
        this.mHost = new ScanOrderControl();
        Mapping pathMapping_0 = new Mapping();
        // Both spellings map to the same handler, so clients may add a trailing slash.
        pathMapping_0.setPath(FormatUtils.createStringList("/pos/acceptScanOrder", "/pos/acceptScanOrder/"));
        Method methodMapping_0 = new Method();
        // Only POST is allowed on this route, as on the refusal route below.
        methodMapping_0.addRule("POST");
        pathMapping_0.setMethod(methodMapping_0);
        Addition paramInfoMapping_0 = new Addition();
        // The accept route has an empty Addition and no CrossOrigin settings.
        RequestHandler methodHandler_0 = new ScanOrderControlAcceptScanOrderHandler(this.mHost, pathMapping_0, paramInfoMapping_0, null);
        mMappingMap.put(pathMapping_0, methodHandler_0);
        Mapping pathMapping_1 = new Mapping();
        pathMapping_1.setPath(FormatUtils.createStringList("/pos/refusedScanOrderForBranches", "/pos/refusedScanOrderForBranches/"));
        Method methodMapping_1 = new Method();
        methodMapping_1.addRule("POST");
        pathMapping_1.setMethod(methodMapping_1);
        Addition paramInfoMapping_1 = new Addition();

        String[] paramNames_1 = new String[1];
        // The refusal route carries one Addition entry, isNeedBindShop, paired by position with
        // the boolean value true set below.
        paramNames_1[0] = "isNeedBindShop";
        paramInfoMapping_1.setStringType(paramNames_1);


        boolean[] paramValues_1 = new boolean[1];
        paramValues_1[0] = true;
        paramInfoMapping_1.setBooleanType(paramValues_1);
        RequestHandler methodHandler_1 = new ScanOrderControlRefusedScanOrderHandler(this.mHost, pathMapping_1, paramInfoMapping_1, null);
        mMappingMap.put(pathMapping_1, methodHandler_1);
    }

    @Override
    public Map<Mapping, RequestHandler> getMappingMap() {
        return mMappingMap;
    }

    @Override
    public ScanOrderControl getHost() {
        return mHost;
    }

}
