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

public final class LanPrinterControlPrintAndDispatchFoodDeliverReminderPrintHandler extends c {
    private Object mHost;

    public LanPrinterControlPrintAndDispatchFoodDeliverReminderPrintHandler(Object host, b mapping, a config, e.k.a.g.h.a chain) {
        super(host, mapping, config, chain);
        this.mHost = host;
    }

    @Override
    public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 response) throws Throwable {
        Context mContext = (Context) request.a("android.context");
        String httpPath = request.getPath();
        e.k.a.h.b method = request.getMethod();
        Object httpMessageConverter = request.a("http.message.converter");
        e_2 mMessageConverter = null;
        if (httpMessageConverter != null && httpMessageConverter instanceof e_2) {
            mMessageConverter = (e_2) httpMessageConverter;
        }
        e.k.a.h.o.c mMultipartRequest = null;
        if (request instanceof e.k.a.h.o.c) {
            mMultipartRequest = (e.k.a.h.o.c)request;
        }
        f_2 body = null;
        if (method.allowBody()) {
            body = request.f();
        }
        getPathVariable(httpPath);
        String ip = request.h("ip");
        String ipString;
        if (TextUtils.isEmpty(ip)) {
            ip = "";
        }
        try {
            ipString = String.valueOf(ip);
        } catch (Throwable e) {
            throw new com.yanzhenjie.andserver.error.ParamValidateException(e);
        }
        LanPrinterControl mInstance = (LanPrinterControl) mHost;
        java.lang.String data = mInstance.printAndDispatchFoodDeliverReminderPrint(ipString, body);
        return new e.k.a.g.k.b(true, data);
    }
}
