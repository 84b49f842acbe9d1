package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;

import e.k.a.g.e_2;
import e.k.a.g.i.c;
import e.k.a.g.j.a;
import e.k.a.g.j.b;
import e.k.a.h.d_2;

public final class RecoPosOrderControlAcceptScanOrderHandler extends c {

    private Object mHost;

    public RecoPosOrderControlAcceptScanOrderHandler(Object host, b routeKey, a routeConfig, e.k.a.g.h.a handlerSettings) {
        super(host, routeKey, routeConfig, handlerSettings);
        this.mHost = host;
    }

    @Override
    public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 response) throws Throwable {
        Context context = (Context) request.a("android.context");
        String targetPath = request.getPath();
        e.k.a.h.b requestMethod = request.getMethod();
        Object messageConverter = request.a("http.message.converter");
        if (messageConverter != null && messageConverter instanceof e_2) {
            e_2 target = (e_2) messageConverter;
        }
        if (request instanceof e.k.a.h.o.c) {
            e.k.a.h.o.c revelationRequest = (e.k.a.h.o.c) request;
        }
        if (requestMethod.allowBody()) {
            request.f();
        }
        getPathVariable(targetPath);
        String ip = request.h("ip");
        if (TextUtils.isEmpty(ip)) {
            ip = "";
        }
        String ip_1 = "";
        try {
            ip_1 = String.valueOf(ip);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String tableUuid = request.h("tableUuid");
        if (TextUtils.isEmpty(tableUuid)) {
            throw new ParamMissingException("tableUuid");
        }
        String tableUuid_1 = "";
        try {
            tableUuid_1 = String.valueOf(tableUuid);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String orderIds = request.h("orderIds");
        if (TextUtils.isEmpty(orderIds)) {
            orderIds = "";
        }
        String orderIds_1 = "";
        try {
            orderIds_1 = String.valueOf(orderIds);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String confirmAccept = request.h("confirmAccept");
        if (TextUtils.isEmpty(confirmAccept)) {
            confirmAccept = "";
        }
        Boolean confirmAccept_1 = Boolean.valueOf(false);
        try {
            confirmAccept_1 = Boolean.valueOf(confirmAccept);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String result = ((RecoPosOrderControl) mHost).acceptScanOrder(ip_1, tableUuid_1, orderIds_1, confirmAccept_1);
        return new e.k.a.g.k.b(true, result);
    }
}
