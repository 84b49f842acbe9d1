/*
 * Handles a login request by forwarding the optional ip parameter, the request body and the full
 * HttpRequest to the host RecoPosOrderControl's login. The host's returned string becomes the REST
 * response. No parameter is required here, so deciding whether the login data is acceptable rests
 * entirely with the host.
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

public final class RecoPosOrderControlLoginHandler extends MappingHandler {
    /**
     * Host stored at construction. It is cast to RecoPosOrderControl each time onHandle runs, so
     * it must be that type.
     */
    private Object mHost;

    public RecoPosOrderControlLoginHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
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
        // The body is read only when the HTTP method permits one. For a GET, requestBody stays
        // null and login receives null, so the host must handle a missing body.
        if (method.allowBody()) {
            requestBody = request.getBody();
        }
        getPathVariable(path);
        String ipParam = request.getParameter("ip");
        // Missing or empty ip is replaced with "", so login never receives a null ip.
        if (TextUtils.isEmpty(ipParam)) {
            ipParam = "";
        }
        String ip;
        try {
            ip = String.valueOf(ipParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String result = ((RecoPosOrderControl) mHost).login(ip, requestBody, request);
        // The true flag makes the host's string the literal response body instead of a view path.
        return new ObjectView(true, result);
    }
}
