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

/**
 * 读取 ip 参数与请求体，交给 ShopTableControl.antiSettlement 处理
 */
public final class ShopTableControlAntiSettlementHandler  extends c {
    /**
     * Held as Object and cast only when a request arrives. A host that is not a ShopTableControl
     * fails with ClassCastException on the first request, not at construction.
     */
    private Object mHost;

    @Override
    public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 chain) throws Throwable {
        Object object = request.a("android.context");
        Context context = (Context)object;
        String requestPath = request.getPath();
        e.k.a.h.b requestMethod = request.getMethod();
        Object object2 = request.a("http.message.converter");
        e_2 messageConverter = null;
        if (object2 != null) {
            if (object2 instanceof e_2) {
                messageConverter = (e_2)object2;
            }
        }

        e.k.a.h.o.c servletHttpRequest = null;
        if (request instanceof e.k.a.h.o.c) {
            servletHttpRequest = (e.k.a.h.o.c)request;
        }

        // For methods without a body, null is handed to antiSettlement as the body.
        if (requestMethod.allowBody()) {
            object = request.f();
        } else {
            object = null;
        }

        f_2 body = (f_2)object;
        getPathVariable(requestPath);
        String ip = request.h("ip");
        String string = "";
        // TextUtils.isEmpty is true for both null and "", so a missing ip parameter reaches
        // antiSettlement as "" and never as null.
        if (TextUtils.isEmpty(ip)) {
        } else {
            string = ip;
        }
        String str;
        try {
            str = String.valueOf(string);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        return new e.k.a.g.k.b(true, ((ShopTableControl) mHost).antiSettlement(str, body));
    }

    /**
     * host must be a ShopTableControl. The adapter passes its shared instance.
     */
    public ShopTableControlAntiSettlementHandler(Object host, b pathMapping, a handlerOptions, e.k.a.g.h.a listener) {
        super(host, pathMapping, handlerOptions, listener);
        this.mHost = host;
    }
}
