/*
 * Turns one request from the local-network HTTP server into a call on the host's printFromLan,
 * passing an ip string and the request body, and returns the host's string result. The handler
 * takes no id, so the only request parameter it reads is ip. The constructor stores the host so
 * that onHandle can cast it to LanPrinterControl on every call.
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

public final class LanPrinterControlPrintFromLanHandler extends MappingHandler {

    /**
     * Cast to LanPrinterControl when a request is handled; a host of a different type fails only
     * at that point.
     */
    private Object mHost;

    public LanPrinterControlPrintFromLanHandler(Object host, Mapping method, Addition interceptor, CrossOrigin resolverFactory) {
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
        // For methods that allow no body, such as GET, the host receives null instead of a body.
        if (method.allowBody()) {
            body = request.getBody();
        }
        getPathVariable(path);
		String ip;
		String ip_valueString = request.getParameter("ip");
		// An absent ip and "ip=" both resolve to "", so no request is rejected for lacking an ip.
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
        // With no required parameter here, every request that reaches this line is passed straight
        // to the host.
        String returnValue = ((LanPrinterControl) mHost).printFromLan(ip_value, body);
        return new ObjectView(true, returnValue);
    }

}
