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

public final class ControlDeleteMergeShopTableHandler extends c {
    private Object mHost;

    public ControlDeleteMergeShopTableHandler(Object host, b key, a paramsMapping, e.k.a.g.h.a filter) {
        super(host, key, paramsMapping, filter);
        mHost = host;
    }

    @Override
    public e.k.a.g.k.c onHandle(e.k.a.h.c request, d_2 response) throws Throwable {
		Context context = (Context) request.a("android.context");
        String path = request.getPath();
        e.k.a.h.b method = request.getMethod();
        Object attArg = request.a("http.message.converter");
        e_2 converter = null;
        if (attArg != null && attArg instanceof e_2) {
            converter = (e_2) attArg;
        }
        e.k.a.h.o.c requestInfo = null;
        if (request instanceof e.k.a.h.o.c) {
            requestInfo = (e.k.a.h.o.c) request;
        }
        
		f_2 requestBody = null;
        if (method.allowBody()) {
            requestBody = request.f();
        }

        
        getPathVariable(path);

        
		String paramArg;
        
        paramArg = request.h("ip");
        String ip = null;
        if(TextUtils.isEmpty(paramArg)){
            paramArg = "";
        }
        
        try {
           ip = String.valueOf(paramArg);
        } catch (Throwable e){
            throw new ParamValidateException(e);
        }
        
        
        String rest = ((Control) mHost).deleteMergeShopTable(ip,requestBody);

        return new e.k.a.g.k.b(true, rest);


    }
}
