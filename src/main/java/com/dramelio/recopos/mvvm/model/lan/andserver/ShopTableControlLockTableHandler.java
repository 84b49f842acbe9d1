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

public final class ShopTableControlLockTableHandler extends c {

    private Object mHost;

    public ShopTableControlLockTableHandler(Object host, b beanFactory, a methodInfo, e.k.a.g.h.a parameterResolver) {
        super(host, beanFactory, methodInfo, parameterResolver);
        this.mHost = host;
    }

    @Override
    public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 response) throws Throwable {
        Context context = (Context) request.a("android.context");
        String path = request.getPath();
        e.k.a.h.b method = request.getMethod();

        Object messageConverter = request.a("http.message.converter");
        e_2 mStringConverter = null;
        if (messageConverter != null && messageConverter instanceof e_2) {
            mStringConverter = (e_2) messageConverter;
        }

        e.k.a.h.o.c mFormRequest = null;
        if (request instanceof e.k.a.h.o.c) {
            mFormRequest = (e.k.a.h.o.c) request;
        }

        f_2 mRequestBody = null;
        if (method.allowBody()) {
            mRequestBody = request.f();
        }

        getPathVariable(path);


        String parameterName = "";
        String ipGet = request.h("ip");
        String ip = TextUtils.isEmpty(ipGet) ? parameterName : ipGet;

        String __ip;
        try {
            __ip = String.valueOf(ip);
        } catch (Throwable __throwable) {
            throw new ParamValidateException(__throwable);
        }



        parameterName = "tableUuid";
        String tableUuidGet = request.h("tableUuid");
        if (TextUtils.isEmpty(tableUuidGet)) {
            throw new ParamMissingException(parameterName);
        }

        String __tableUuid;
        try {
            __tableUuid = String.valueOf(tableUuidGet);
        } catch (Throwable __throwable) {
            throw new ParamValidateException(__throwable);
        }

        String __result = ((ShopTableControl) mHost).lockTable(__ip, __tableUuid);
        return new e.k.a.g.k.b(true, __result);
    }
}
