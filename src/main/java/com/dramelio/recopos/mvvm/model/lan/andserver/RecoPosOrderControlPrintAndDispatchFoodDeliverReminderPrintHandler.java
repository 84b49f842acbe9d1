/*
 * Handles a request to print and dispatch a food-deliver reminder by forwarding the optional ip
 * parameter and the request body to the host RecoPosOrderControl. The host's string result is
 * returned as a REST body. No required parameter is checked here, so everything about what gets
 * printed comes from the body as the host reads it.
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

public final class RecoPosOrderControlPrintAndDispatchFoodDeliverReminderPrintHandler extends MappingHandler {
    /**
     * Host captured at construction. onHandle casts it to RecoPosOrderControl on each request, so
     * it must be that type.
     */
    private Object mHost;

    public RecoPosOrderControlPrintAndDispatchFoodDeliverReminderPrintHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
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
            // requestBody is filled only for methods that permit a body. For a GET it remains
            // null, and the host method receives null.
            requestBody = request.getBody();
        }
        getPathVariable(path);
        String ipParam = request.getParameter("ip");
        // ip is optional. Null or empty becomes "", so the host always receives a non-null ip.
        if (TextUtils.isEmpty(ipParam)) {
            ipParam = "";
        }
        String ip;
        try {
            ip = String.valueOf(ipParam);
        } catch (Throwable e) {
            // A conversion failure is rethrown wrapped in ParamValidateException, so it surfaces
            // as a parameter error type.
            throw new ParamValidateException(e);
        }
        String result = ((RecoPosOrderControl) mHost).printAndDispatchFoodDeliverReminderPrint(ip, requestBody);
        // The true flag makes the host's string the response body rather than a view path.
        return new ObjectView(true, result);
    }
}
