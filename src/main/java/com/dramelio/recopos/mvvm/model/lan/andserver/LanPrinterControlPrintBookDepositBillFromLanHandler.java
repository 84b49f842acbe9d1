/*
 * Handles the book-deposit bill print route by reading an optional ip and a required id from the
 * request parameters, plus the body when allowed. It passes them to printBookDepositBillFromLan on
 * the shared LanPrinterControl host, and that method's string becomes the response data. A missing
 * id ends the request before any print call.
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

public final class LanPrinterControlPrintBookDepositBillFromLanHandler extends MappingHandler {
    /**
     * Held as Object for the MappingHandler constructor; the cast in onHandle relies on the
     * adapter's LanPrinterControl.
     */
    private Object mHost;

    public LanPrinterControlPrintBookDepositBillFromLanHandler(Object host, Mapping mapping, Addition config, CrossOrigin chain) {
        super(host, mapping, config, chain);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context mContext = (Context) request.getAttribute("android.context");
        String httpPath = request.getPath();
        HttpMethod method = request.getMethod();
        Object httpMessageConverter = request.getAttribute("http.message.converter");
        MessageConverter mMessageConverter = null;
        if (httpMessageConverter != null && httpMessageConverter instanceof MessageConverter) {
            mMessageConverter = (MessageConverter) httpMessageConverter;
        }
        MultipartRequest mMultipartRequest = null;
        if (request instanceof MultipartRequest) {
            mMultipartRequest = (MultipartRequest)request;
        }
        RequestBody body = null;
        // For a method that disallows a body, null is handed to printBookDepositBillFromLan. The
        // adapter maps POST only, so the body is read here.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(httpPath);
        String ip = request.getParameter("ip");
        String ipString;
        // An absent or empty ip is replaced by "", which keeps ip optional; whitespace-only values
        // are not empty and pass unchanged.
        if (TextUtils.isEmpty(ip)) {
            ip = "";
        }
        try {
            ipString = String.valueOf(ip);
        } catch (Throwable e) {
            throw new com.yanzhenjie.andserver.error.ParamValidateException(e);
        }
        String id = request.getParameter("id");
        String idString;
        // id must be non-empty. For example, ?id=5 gives printBookDepositBillFromLan("", "5",
        // body), while ?id= throws ParamMissingException("id").
        if (TextUtils.isEmpty(id)) {
            throw new ParamMissingException("id");
        } else {
            try {
                idString = String.valueOf(id);
            } catch (Throwable e) {
                throw new ParamValidateException(e);
            }
        }
        // Throws ClassCastException if the host is anything other than the LanPrinterControl the
        // adapter provides.
        LanPrinterControl mInstance = (LanPrinterControl) mHost;
        java.lang.String data = mInstance.printBookDepositBillFromLan(ipString, idString, body);
        // Wrapped with true so the string is returned as response data rather than resolved as a
        // view.
        return new ObjectView(true, data);
    }
}
