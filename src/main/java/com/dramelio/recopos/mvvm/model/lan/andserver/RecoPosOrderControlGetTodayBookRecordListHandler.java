/*
 * Serves an AndServer-routed HTTP request by fetching today's book record list string from the
 * host object and returning it as the response. The framework constructs the handler once with the
 * host and its routing data, then invokes onHandle for each request. Nothing read from the request
 * is passed to getTodayBookRecordList.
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

public final class RecoPosOrderControlGetTodayBookRecordListHandler extends MappingHandler {
    /**
     * Host object stored at construction. It must be a RecoPosOrderControl, because onHandle casts
     * it on each call and a mismatch throws ClassCastException.
     */
    private Object mHost;

    public RecoPosOrderControlGetTodayBookRecordListHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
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
        String todayBookRecordList = ((RecoPosOrderControl) mHost).getTodayBookRecordList();
        // Passing true marks the value as a REST result, so the string is sent as the body as-is
        // instead of being resolved as a page or redirect path.
        return new ObjectView(true, todayBookRecordList);
    }
}
