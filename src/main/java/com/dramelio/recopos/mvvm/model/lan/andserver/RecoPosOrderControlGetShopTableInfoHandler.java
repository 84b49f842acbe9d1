package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;

import e.k.a.g.e_2;
import e.k.a.g.i.c;
import e.k.a.g.j.a;
import e.k.a.g.j.b;
import e.k.a.h.d_2;

public final class RecoPosOrderControlGetShopTableInfoHandler extends c {

    private Object mHost;

    /**
     * Get table information.
     */
    public RecoPosOrderControlGetShopTableInfoHandler(Object target, b converter, a resolver, e.k.a.g.h.a async) {
        super(target, converter, resolver, async);
        this.mHost = target;
    }

    @Override
    public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 dialog) throws Throwable {
        Context context = (Context) request.a("android.context");

        String pathTemplate = request.getPath();
        e.k.a.h.b requestMethod = request.getMethod();
        Object handlerHandler = request.a("http.message.converter");

        e_2 converter = null;
        if (handlerHandler != null && handlerHandler instanceof e_2) {
            converter = (e_2) handlerHandler;
        }

        e.k.a.h.o.c multipartRequest = null;
        if (request instanceof e.k.a.h.o.c) {
            multipartRequest = (e.k.a.h.o.c) request;
        }

        if (requestMethod.allowBody()) {
            request.f();
        }

        getPathVariable(pathTemplate);

        String response = ((RecoPosOrderControl) mHost).getShopTableInfo();
        return new e.k.a.g.k.b(true, response);
    }

}
