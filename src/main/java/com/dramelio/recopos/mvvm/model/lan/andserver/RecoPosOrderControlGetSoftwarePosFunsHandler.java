/*
 * Serves an AndServer-routed HTTP request by asking the host object for its software POS funs
 * string and returning that string as the response. The framework builds the handler once with the
 * host, mapping, addition and cross-origin data, then calls onHandle for each request. No query
 * parameter or body value reaches the host call.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;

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

public final class RecoPosOrderControlGetSoftwarePosFunsHandler extends MappingHandler {
    /**
     * The host given at construction. onHandle casts it to RecoPosOrderControl on every request,
     * so a host of any other type fails with ClassCastException the first time the route is hit.
     */
    private Object mHost;

    public RecoPosOrderControlGetSoftwarePosFunsHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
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
        String softwarePosFuns = ((RecoPosOrderControl) mHost).getSoftwarePosFuns();
        // The true flag makes AndServer treat the returned string as a REST payload written out
        // through the message converter, rather than as a view path to resolve.
        return new ObjectView(true, softwarePosFuns);
    }
}
