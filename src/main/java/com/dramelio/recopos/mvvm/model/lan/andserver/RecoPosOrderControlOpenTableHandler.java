/*
 * Handles an open-table request by forwarding the optional ip parameter, the request body and the
 * whole HttpRequest to the host RecoPosOrderControl's openTable. The host's string becomes the
 * REST response. Apart from defaulting ip, nothing is validated here, so the host decides what a
 * valid open-table body is.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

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

public final class RecoPosOrderControlOpenTableHandler extends MappingHandler {
    /**
     * Host set at construction. onHandle casts it to RecoPosOrderControl on each request, so it
     * must be that type.
     */
    private Object mHost;

    public RecoPosOrderControlOpenTableHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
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
            // The body is fetched only when the method allows one. Otherwise requestBody is null
            // and openTable must accept a null body.
            requestBody = request.getBody();
        }
        getPathVariable(path);
        String ipParam = request.getParameter("ip");
        // A missing or empty ip becomes "", so openTable never sees null for it.
        if (TextUtils.isEmpty(ipParam)) {
            ipParam = "";
        }
        String ip;
        try {
            ip = String.valueOf(ipParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String result = ((RecoPosOrderControl) mHost).openTable(ip, requestBody, request);
        // The host's result is sent as-is. The true flag selects REST output over view resolution.
        return new ObjectView(true, result);
    }
}
