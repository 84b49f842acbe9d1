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

public final class ControlUpLoadShopSettingHandler extends c {


    private Object mHost;

    public ControlUpLoadShopSettingHandler(Object host, b viewModel, a observer, e.k.a.g.h.a rule) {
        super(host, viewModel, observer, rule);
        mHost = host;
    }

    @Override
    public e.k.a.g.k.c onHandle(final e.k.a.h.c request, final d_2 response) throws Throwable {
        final Context context = (Context) request.a("android.context");
        final String path = request.getPath();
        final e.k.a.h.b method = request.getMethod();
        final Object converter = request.a("http.message.converter");
        e_2 stringUtils = null;
        if (converter != null && converter instanceof e_2) {
            stringUtils = (e_2) converter;
        }
        if (request instanceof e.k.a.h.o.c) {
            final e.k.a.h.o.c httpRequest = (e.k.a.h.o.c) request;
        }
        f_2 body = null;
        if (method.allowBody()) {
            body = request.f();
        }
        getPathVariable(path);

        String ip = "";
        String ipParam = request.h("ip");
        if (TextUtils.isEmpty(ipParam)) ipParam = "";
        try {
            ip = String.valueOf(ipParam);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        final String result = ((Control) mHost).upLoadShopSetting(ip, body);
        e.k.a.g.k.b mv = new e.k.a.g.k.b(true, result);
        return mv;
    }

}
