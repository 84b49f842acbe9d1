package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamValidateException;

import e.k.a.g.e_2;
import e.k.a.g.i.c;
import e.k.a.g.j.a;
import e.k.a.g.j.b;
import e.k.a.h.d_2;
import e.k.a.h.f_2;

public final class RecoPosOrderControlAccessLoginHandler extends c {

    private Object mHost;

    public RecoPosOrderControlAccessLoginHandler(Object host, b routeKey, a routeConfig, e.k.a.g.h.a handlerSettings) {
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
        f_2 requestBody = null;
        if (requestMethod.allowBody()) {
            requestBody = request.f();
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
        String result = ((RecoPosOrderControl) mHost).accessLogin(ip_1, requestBody, request);
        return new e.k.a.g.k.b(true, result);
    }
}
