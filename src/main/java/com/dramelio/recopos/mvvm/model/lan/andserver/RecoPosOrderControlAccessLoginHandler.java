/*
 * Handles one route by taking the optional ip parameter, defaulting it to an empty string, and
 * handing it to the shared host's accessLogin together with the raw request body and the request
 * itself. The returned string is sent back as the response body. Unlike the scan-order handler, it
 * forwards the body, so parsing whatever the client posted is left to the host.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamValidateException;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.framework.view.ObjectView;

public final class RecoPosOrderControlAccessLoginHandler extends MappingHandler {

    private Object mHost;

    public RecoPosOrderControlAccessLoginHandler(Object host, Mapping routeKey, Addition routeConfig, CrossOrigin handlerSettings) {
        super(host, routeKey, routeConfig, handlerSettings);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String targetPath = request.getPath();
        HttpMethod requestMethod = request.getMethod();
        Object messageConverter = request.getAttribute("http.message.converter");
        if (messageConverter != null && messageConverter instanceof MessageConverter) {
            MessageConverter target = (MessageConverter) messageConverter;
        }
        if (request instanceof MultipartRequest) {
            MultipartRequest revelationRequest = (MultipartRequest) request;
        }
        // Stays null when the method carries no body, such as GET, and accessLogin then receives
        // null. The adapter registers this route for POST.
        RequestBody requestBody = null;
        if (requestMethod.allowBody()) {
            requestBody = request.getBody();
        }
        getPathVariable(targetPath);
        String ip = request.getParameter("ip");
        if (TextUtils.isEmpty(ip)) {
            ip = "";
        }
        String ip_1 = "";
        try {
            ip_1 = String.valueOf(ip);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // The request is passed along as well, which gives the host access to headers, attributes
        // and parameters beyond ip.
        String result = ((RecoPosOrderControl) mHost).accessLogin(ip_1, requestBody, request);
        return new ObjectView(true, result);
    }
}
