/*
 * Serves one HTTP route by reading four request parameters, normalising them, and passing them to
 * the shared RecoPosOrderControl host's acceptScanOrder, whose string result becomes the response
 * body. The ip, orderIds and confirmAccept parameters fall back to empty strings when absent, but
 * tableUuid is mandatory and aborts the request before the host is called. The host is the single
 * object the adapter creates and gives to every handler, so this call runs against state shared
 * with all other order routes.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;
import android.text.TextUtils;

import com.yanzhenjie.andserver.error.ParamMissingException;
import com.yanzhenjie.andserver.error.ParamValidateException;

import com.yanzhenjie.andserver.framework.MessageConverter;
import com.yanzhenjie.andserver.framework.handler.MappingHandler;
import com.yanzhenjie.andserver.framework.mapping.Addition;
import com.yanzhenjie.andserver.framework.mapping.Mapping;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.framework.view.ObjectView;

public final class RecoPosOrderControlAcceptScanOrderHandler extends MappingHandler {

    /**
     * Held as Object and cast to RecoPosOrderControl only when a request arrives, so a host of
     * another type fails with ClassCastException per request rather than at construction.
     */
    private Object mHost;

    public RecoPosOrderControlAcceptScanOrderHandler(Object host, Mapping routeKey, Addition routeConfig, CrossOrigin handlerSettings) {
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
        if (requestMethod.allowBody()) {
            request.getBody();
        }
        getPathVariable(targetPath);
        // A missing or empty ip becomes "", so the host never receives null for it.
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
        // tableUuid is the only required parameter here: null or "" throws ParamMissingException
        // naming it, ending the request before any host call. A value of only spaces still passes,
        // since TextUtils.isEmpty checks only for null and zero length.
        String tableUuid = request.getParameter("tableUuid");
        if (TextUtils.isEmpty(tableUuid)) {
            throw new ParamMissingException("tableUuid");
        }
        String tableUuid_1 = "";
        try {
            tableUuid_1 = String.valueOf(tableUuid);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String orderIds = request.getParameter("orderIds");
        if (TextUtils.isEmpty(orderIds)) {
            orderIds = "";
        }
        String orderIds_1 = "";
        try {
            orderIds_1 = String.valueOf(orderIds);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // Boolean.valueOf gives true only for "true" in any letter case, so "TRUE" yields true,
        // while "1", "yes" or the empty default yield false. A missing confirmAccept therefore
        // means false.
        String confirmAccept = request.getParameter("confirmAccept");
        if (TextUtils.isEmpty(confirmAccept)) {
            confirmAccept = "";
        }
        Boolean confirmAccept_1 = Boolean.valueOf(false);
        try {
            confirmAccept_1 = Boolean.valueOf(confirmAccept);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String result = ((RecoPosOrderControl) mHost).acceptScanOrder(ip_1, tableUuid_1, orderIds_1, confirmAccept_1);
        // true marks the result to be written as the response body rather than resolved as a view.
        return new ObjectView(true, result);
    }
}
