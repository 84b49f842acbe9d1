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

public final class ScanOrderControlAcceptScanOrderHandler extends c {

    private Object mHost;

    public ScanOrderControlAcceptScanOrderHandler(Object host, b pathInfo, a paramInfo, e.k.a.g.h.a interceptorInfo) {
        super(host, pathInfo, paramInfo, interceptorInfo);
        this.mHost = host;
    }

    @Override
    public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 response) throws Throwable {
        Context context = (Context) request.a("android.context");

        String path = request.getPath();
        e.k.a.h.b method = request.getMethod();
        Object original = request.a("http.message.converter");
        e_2 messageConverter = null;
        if (original != null) {
            if (original instanceof e_2) {
                messageConverter = (e_2) original;
            }
        }
        e.k.a.h.o.c multipartRequest = null;
        if (request instanceof e.k.a.h.o.c) {
            multipartRequest = (e.k.a.h.o.c) request;
        }
        if (method.allowBody()) {
            e.k.a.h.f_2 body = request.f();
        }

        getPathVariable(path);

        String ip;
        String ipParam = request.h("ip");
        if (!TextUtils.isEmpty(ipParam)) {
            ip = ipParam;
        } else {
            ip = "";
        }
        try {
            String target = ip;
            ip = String.valueOf(target);
        } catch (Throwable error) {
            throw new ParamValidateException(error);
        }

        String tableUuid;
        String tableUuidParam = request.h("tableUuid");
        if (!TextUtils.isEmpty(tableUuidParam)) {
            tableUuid = tableUuidParam;
        } else {
            throw new ParamMissingException("tableUuid");
        }
        try {
            String target = tableUuid;
            tableUuid = String.valueOf(target);
        } catch (Throwable error) {
            throw new ParamValidateException(error);
        }

        String orderIdsJson;
        String orderIdsParam = request.h("orderIds");
        if (!TextUtils.isEmpty(orderIdsParam)) {
            orderIdsJson = orderIdsParam;
        } else {
            orderIdsJson = "";
        }
        try {
            String target = orderIdsJson;
            orderIdsJson = String.valueOf(target);
        } catch (Throwable error) {
            throw new ParamValidateException(error);
        }

        String confirmAcceptValue;
        String confirmAcceptParam = request.h("confirmAccept");
        if (!TextUtils.isEmpty(confirmAcceptParam)) {
            confirmAcceptValue = confirmAcceptParam;
        } else {
            confirmAcceptValue = "";
        }
        Boolean confirmAccept;
        try {
            String target = confirmAcceptValue;
            confirmAccept = Boolean.valueOf(target);
        } catch (Throwable error) {
            throw new ParamValidateException(error);
        }

        String responseResult = ((ScanOrderControl) mHost).acceptScanOrder(ip, tableUuid, orderIdsJson, confirmAccept);


        return new e.k.a.g.k.b(true, responseResult);
    }
}
