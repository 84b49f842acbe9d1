/*
 * Turns a request on the refusal route into a call to ScanOrderControl.refusedScanOrder. onHandle
 * takes the request body when the HTTP method allows one, reads the ip and tableUuid parameters
 * and passes all three to the controller. A missing tableUuid stops the request with
 * ParamMissingException, and the JSON string returned by the controller is wrapped in an
 * ObjectView.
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
import com.yanzhenjie.andserver.http.RequestBody;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.framework.view.ObjectView;

public final class ScanOrderControlRefusedScanOrderHandler extends MappingHandler {

    /**
     * The ScanOrderControl instance supplied by the adapter; onHandle casts it back before calling
     * it.
     */
    private Object mHost;

    public ScanOrderControlRefusedScanOrderHandler(Object host, Mapping pathInfo, Addition paramInfo, CrossOrigin interceptorInfo) {
        super(host, pathInfo, paramInfo, interceptorInfo);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object original = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        if (original != null) {
            if (original instanceof MessageConverter) {
                messageConverter = (MessageConverter) original;
            }
        }
        MultipartRequest multipartRequest = null;
        if (request instanceof MultipartRequest) {
            multipartRequest = (MultipartRequest) request;
        }
        // The body is taken only when the method allows one; the adapter registers this route for
        // POST only. The controller reads the refusal request from it.
        RequestBody body = null;
        if (method.allowBody()) {
            body = request.getBody();
        }

        getPathVariable(path);

        String ip;
        // ip is optional and defaults to an empty string.
        String ipParam = request.getParameter("ip");
        if (!TextUtils.isEmpty(ipParam)) {
            ip = ipParam;
        } else {
            ip = "";
        }
        // String.valueOf returns the same text for a non-null String; the catch turns any
        // conversion error into ParamValidateException.
        try {
            String target = ip;
            ip = String.valueOf(target);
        } catch (Throwable error) {
            throw new ParamValidateException(error);
        }

        String tableUuid;
        String tableUuidParam = request.getParameter("tableUuid");
        // An absent or empty tableUuid throws before the body is read. Whitespace-only values pass
        // here and are rejected by the blank check in refusedScanOrder.
        if (!TextUtils.isEmpty(tableUuidParam)) {
            tableUuid = tableUuidParam;
        } else {
            throw new ParamMissingException("tableUuid");
        }
        try {
            String target = tableUuid;
            tableUuid = String.valueOf(target);
        } catch (Throwable error) {
            throw new ParamValidateException(error);
        }


        // IOException from reading the body or any parsing error propagates out of onHandle, which
        // declares Throwable, to the framework's error handling.
        String responseResult = ((ScanOrderControl) mHost).refusedScanOrder(ip, tableUuid, body);


        return new ObjectView(true, responseResult);
    }
}
