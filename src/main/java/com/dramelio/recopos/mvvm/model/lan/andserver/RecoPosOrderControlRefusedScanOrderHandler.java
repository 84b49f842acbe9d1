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
import e.k.a.h.f_2;

public final class RecoPosOrderControlRefusedScanOrderHandler extends c {

    private Object mHost;

    public RecoPosOrderControlRefusedScanOrderHandler(Object host, b adapter, a resolver, e.k.a.g.h.a providers) {
        super(host, adapter, resolver, providers);
        mHost = host;
    }

    @Override
    public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 response) throws Throwable {
        final Context context = (Context) request.a("android.context");
        final String path = request.getPath();
        final e.k.a.h.b method = request.getMethod();
        final Object format = request.a("http.message.converter");
        final e_2 converter = format != null && format instanceof e_2 ? (e_2) format : null;
        final e.k.a.h.o.c webRequest = request instanceof e.k.a.h.o.c ? (e.k.a.h.o.c) request : null;

        final f_2 body;
        if (method.allowBody()) {
            body = request.f();
        } else {
            body = null;
        }

        getPathVariable(path);

        String $ip = "";
        String _ip = request.h("ip");
        $ip = TextUtils.isEmpty(_ip) ? "" : _ip;

        String ip;
        try {
            ip = String.valueOf($ip);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String $tableUuid = "";
        String _tableUuid = request.h("tableUuid");
        if (TextUtils.isEmpty(_tableUuid)) {
            throw new ParamMissingException("tableUuid");
        } else {
            $tableUuid = _tableUuid;
        }

        String tableUuid;
        try {
            tableUuid = String.valueOf($tableUuid);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String $orderIds = "";
        String _orderIds = request.h("orderIds");
        if (TextUtils.isEmpty(_orderIds)) {
            throw new ParamMissingException("orderIds");
        } else {
            $orderIds = _orderIds;
        }

        String orderIds;
        try {
            orderIds = String.valueOf($orderIds);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }


        String result = ((RecoPosOrderControl) mHost).refusedScanOrder(ip, tableUuid, orderIds);
        return new e.k.a.g.k.b(true, result);
    }
}
