/*
 * Handles a pre-order print request by reading an optional ip and a required tableUuid from the
 * request parameters. It passes both to the host RecoPosOrderControl's printPreOrder and returns
 * its string as a REST body. The request body is read only when the method allows one and is never
 * forwarded, so the table id is the only input that selects what is printed.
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

public final class RecoPosOrderControlPrintPreOrderHandler extends MappingHandler {
    /**
     * Host set at construction. onHandle casts it to RecoPosOrderControl, so any other type throws
     * ClassCastException.
     */
    private Object mHost;

    public RecoPosOrderControlPrintPreOrderHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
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
        // Missing or empty ip is replaced with "". For example, a request with only tableUuid=T2
        // calls printPreOrder("", "T2").
        if (TextUtils.isEmpty(ipParam)) {
            ipParam = "";
        }
        String ip;
        try {
            ip = String.valueOf(ipParam);
        } catch (Throwable e) {
            // A conversion failure is rethrown wrapped in ParamValidateException, so callers see a
            // parameter error rather than the raw throwable.
            throw new ParamValidateException(e);
        }
        String tableUuidParam = request.getParameter("tableUuid");
        // tableUuid is required. An absent parameter and an empty value both end the request with
        // ParamMissingException("tableUuid") before anything is printed.
        if (TextUtils.isEmpty(tableUuidParam)) {
            throw new ParamMissingException("tableUuid");
        }
        String tableUuid;
        try {
            tableUuid = String.valueOf(tableUuidParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String result = ((RecoPosOrderControl) mHost).printPreOrder(ip, tableUuid);
        // The host's string is returned unchanged. The true flag makes AndServer write it as a
        // REST body.
        return new ObjectView(true, result);
    }
}
