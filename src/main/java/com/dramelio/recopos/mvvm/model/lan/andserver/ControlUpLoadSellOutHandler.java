/*
 * Connects one HTTP route to Control.upLoadSellOut, supplying the request's ip parameter and body
 * and returning the resulting String as the response. The constructor hands the mapping, addition
 * and cross-origin rule to MappingHandler and keeps the host. onHandle, called for every request,
 * builds the arguments and calls the host. An omitted ip does not reject the request; the host
 * gets an empty ip instead.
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

public final class ControlUpLoadSellOutHandler extends MappingHandler {


    /**
     * Host also given to MappingHandler. It is cast to Control on every request, so any other type
     * makes each call throw ClassCastException.
     */
    private Object mHost;

    public ControlUpLoadSellOutHandler(Object host, Mapping viewModel, Addition observer, CrossOrigin rule) {
        super(host, viewModel, observer, rule);
        mHost = host;
    }

    @Override
    public View onHandle(final HttpRequest request, final HttpResponse response) throws Throwable {
        final Context context = (Context) request.getAttribute("android.context");
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();
        final Object converter = request.getAttribute("http.message.converter");
        MessageConverter stringUtils = null;
        if (converter != null && converter instanceof MessageConverter) {
            stringUtils = (MessageConverter) converter;
        }
        if (request instanceof MultipartRequest) {
            final MultipartRequest httpRequest = (MultipartRequest) request;
        }
        RequestBody body = null;
        // Methods that allow no body leave body null, and upLoadSellOut then receives null.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);

        String ip = "";
        String ipParam = request.getParameter("ip");
        // An absent or empty ip is normalised to "", so upLoadSellOut is never handed a null ip.
        if (TextUtils.isEmpty(ipParam)) ipParam = "";
        try {
            ip = String.valueOf(ipParam);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        final String result = ((Control) mHost).upLoadSellOut(ip, body);
        ObjectView mv = new ObjectView(true, result);
        return mv;
    }

}
