/*
 * Handles a lock-table request by reading an optional ip and a required tableUuid from the request
 * parameters. It passes both to the host RecoPosOrderControl's lockTable and returns the host's
 * string as a REST body. Both checks run before the host is reached, so a request without
 * tableUuid ends in ParamMissingException and lockTable is never called.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;
import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

public final class RecoPosOrderControlLockTableHandler extends MappingHandler {
    /**
     * Host given at construction. onHandle casts it to RecoPosOrderControl, so it must be that
     * type.
     */
    private Object mHost;

    public RecoPosOrderControlLockTableHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
        super(host, mapping, addition, crossOrigin);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        MessageConverter converter;
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object converterAttribute = request.getAttribute("http.message.converter");
        if (!(converterAttribute == null || !(converterAttribute instanceof MessageConverter))) {
            converter = (MessageConverter) converterAttribute;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest multipartRequest = (MultipartRequest) request;
        }
        RequestBody requestBody = null;
        if (method.allowBody()) {
            requestBody = request.getBody();
        }
        getPathVariable(path);
        String ipParam = request.getParameter("ip");
        // ip is optional. TextUtils.isEmpty is true for both null and "", and either becomes "",
        // so lockTable always gets a non-null ip. For example, a request carrying only
        // tableUuid=T1 calls lockTable("", "T1").
        if (TextUtils.isEmpty(ipParam)) {
            ipParam = "";
        }
        String ip;
        try {
            ip = String.valueOf(ipParam);
        } catch (Throwable e) {
            // A conversion failure is rethrown wrapped in ParamValidateException, so callers see a
            // parameter error type instead of the raw throwable.
            throw new ParamValidateException(e);
        }
        String tableUuidParam = request.getParameter("tableUuid");
        // tableUuid is mandatory. An absent parameter and tableUuid= with no value both count as
        // missing and abort the request here.
        if (TextUtils.isEmpty(tableUuidParam)) {
            throw new ParamMissingException("tableUuid");
        }
        String tableUuid;
        try {
            tableUuid = String.valueOf(tableUuidParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String result = ((RecoPosOrderControl) mHost).lockTable(ip, tableUuid);
        // The host's string is returned verbatim. The true flag tells AndServer to write it as a
        // REST body rather than resolve it as a view.
        return new ObjectView(true, result);
    }
}
