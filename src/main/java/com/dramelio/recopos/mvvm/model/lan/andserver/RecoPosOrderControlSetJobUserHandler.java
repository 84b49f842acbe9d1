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

public final class RecoPosOrderControlSetJobUserHandler extends c {

    private Object mHost;

    public RecoPosOrderControlSetJobUserHandler(Object host, b adapter, a resolver, e.k.a.g.h.a providers) {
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

        String $tableUUID = "";
        String _tableUUID = request.h("tableUUID");
        if (TextUtils.isEmpty(_tableUUID)) {
            throw new ParamMissingException("tableUUID");
        } else {
            $tableUUID = _tableUUID;
        }

        String tableUUID;
        try {
            tableUUID = String.valueOf($tableUUID);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String $jobUserId = "";
        String _jobUserId = request.h("jobUserId");
        if (TextUtils.isEmpty(_jobUserId)) {
            throw new ParamMissingException("jobUserId");
        } else {
            $jobUserId = _jobUserId;
        }

        String jobUserId;
        try {
            jobUserId = String.valueOf($jobUserId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }


        String result = ((RecoPosOrderControl) mHost).setJobUser(ip, tableUUID, jobUserId);
        return new e.k.a.g.k.b(true, result);
    }
}
