/*
 * Routes one request from the local-network HTTP server to the host's printHandoverFromLan,
 * passing an ip string, an id string and the request body, and returns the host's string result.
 * The request must carry a non-empty id, while ip may be left out. The constructor keeps the host,
 * and onHandle casts it to LanPrinterControl per request. The body is fetched before the
 * parameters are checked, so a request without an id still has its body read before it is
 * rejected.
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

public final class LanPrinterControlPrintHandoverFromLanHandler extends MappingHandler {

    /**
     * Held so that each request can cast it to LanPrinterControl; no other state is kept between
     * calls.
     */
    private Object mHost;

    public LanPrinterControlPrintHandoverFromLanHandler(Object host, Mapping method, Addition interceptor, CrossOrigin resolverFactory) {
        super(host, method, interceptor, resolverFactory);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
		Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object object = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (object != null && object instanceof MessageConverter) {
            converter = (MessageConverter) object;
        }

        MultipartRequest multiRequest = null;
        if (request instanceof MultipartRequest) {
            multiRequest = (MultipartRequest) request;
        }

        RequestBody body = null;
        // A null body is passed on whenever the HTTP method does not allow one.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
		String ip;
		String ip_valueString = request.getParameter("ip");
		// If ip is missing or empty it becomes "", so a request such as "?id=7" goes through with
		// an empty ip.
		if (TextUtils.isEmpty(ip_valueString)) {
					ip = "";
				} else {
					ip = ip_valueString;
				}
		String ip_value;
		try {
			ip_value = String.valueOf(ip);
		} catch (Throwable throwable) {
			throw new ParamValidateException(throwable);
		}
		String id;
		String id_valueString = request.getParameter("id");
		// If id is null or "", ParamMissingException("id") ends the request before the host is
		// called.
		if (TextUtils.isEmpty(id_valueString)) {
					throw new ParamMissingException("id");
				} else {
					id = id_valueString;
				}
		String id_value;
		try {
			id_value = String.valueOf(id);
		} catch (Throwable throwable) {
			throw new ParamValidateException(throwable);
		}
        // The host's return value becomes the response content as is.
        String returnValue = ((LanPrinterControl) mHost).printHandoverFromLan(ip_value, id_value, body);
        return new ObjectView(true, returnValue);
    }

}
