/*
 * Serves an AndServer-routed HTTP request by fetching the host's wait raw inventory info string
 * and returning it unchanged as the response. The handler is created once with the host and route
 * metadata, and onHandle runs per request. The host method takes no arguments, so query parameters
 * and any body are not forwarded.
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

public final class RecoPosOrderControlGetWaitRawInventoryInfoHandler extends MappingHandler {
    /**
     * Host captured at construction. It is cast to RecoPosOrderControl on every request, so it
     * must be that type or each call ends in ClassCastException.
     */
    private Object mHost;

    public RecoPosOrderControlGetWaitRawInventoryInfoHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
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
        String waitRawInventoryInfo = ((RecoPosOrderControl) mHost).getWaitRawInventoryInfo();
        // With true, AndServer treats the string as a REST body rather than a view name, so the
        // host's text reaches the client as produced.
        return new ObjectView(true, waitRawInventoryInfo);
    }
}
