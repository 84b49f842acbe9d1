/*
 * Serves one POST route by reading the optional ip parameter and the request body, then passing
 * both to the shared ShopTableControl's antiAll method and wrapping its return value in an
 * ObjectView.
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
import com.yanzhenjie.andserver.framework.view.View;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpMethod;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;
import com.yanzhenjie.andserver.framework.view.ObjectView;
import com.yanzhenjie.andserver.framework.cross.CrossOrigin;

/**
 * 读取 ip 参数与请求体，交给 ShopTableControl.antiAll 处理
 */
public final class ShopTableControlAntiAllHandler  extends MappingHandler {
    /**
     * This is the ShopTableControl passed in by the adapter. It is kept as Object and cast at the
     * call.
     */
    private Object mHost;

    @Override
    public View onHandle(HttpRequest request, HttpResponse chain) throws Throwable {
        Object object = request.getAttribute("android.context");
        Context context = (Context)object;
        String requestPath = request.getPath();
        HttpMethod requestMethod = request.getMethod();
        Object object2 = request.getAttribute("http.message.converter");
        MessageConverter messageConverter = null;
        if (object2 != null) {
            if (object2 instanceof MessageConverter) {
                messageConverter = (MessageConverter)object2;
            }
        }

        MultipartRequest servletHttpRequest = null;
        if (request instanceof MultipartRequest) {
            servletHttpRequest = (MultipartRequest)request;
        }

        // The body is read only for methods that allow one; for any other method, null is passed
        // on as the body.
        if (requestMethod.allowBody()) {
            object = request.getBody();
        } else {
            object = null;
        }

        RequestBody body = (RequestBody)object;
        getPathVariable(requestPath);
        // A missing or empty ip parameter becomes the empty string, so antiAll never receives
        // null. With no ip the method gets "", and with ip=abc it gets "abc".
        String ip = request.getParameter("ip");
        String string = "";
        if (TextUtils.isEmpty(ip)) {
        } else {
            string = ip;
        }
        String str;
        // Any failure while converting the value is rethrown as ParamValidateException, the
        // framework's parameter-error type.
        try {
            str = String.valueOf(string);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        // The host's return value, whatever its type, goes back to the framework inside an
        // ObjectView with the flag set to true.
        return new ObjectView(true, ((ShopTableControl) mHost).antiAll(str, body));
    }

    public ShopTableControlAntiAllHandler(Object host, Mapping pathMapping, Addition handlerOptions, CrossOrigin listener) {
        super(host, pathMapping, handlerOptions, listener);
        this.mHost = host;
    }
}
