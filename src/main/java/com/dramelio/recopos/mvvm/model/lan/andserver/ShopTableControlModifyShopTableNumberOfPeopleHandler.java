/*
 * Serves one HTTP route. It reads an optional ip query parameter and passes it, together with the
 * raw request body, to the host's modifyShopTableNumberOfPeople, returning the host's string as
 * the response body. No query parameter is required and the body is handed over unparsed.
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

public final class ShopTableControlModifyShopTableNumberOfPeopleHandler extends MappingHandler {

    /**
     * The controller object for this route. It is kept as Object and cast to ShopTableControl on
     * each request, so a host of another type fails with ClassCastException at the cast.
     */
    private Object mHost;

    /**
     * Passes the host and mapping settings to MappingHandler, and keeps the host for onHandle.
     */
    public ShopTableControlModifyShopTableNumberOfPeopleHandler(Object host, Mapping beanFactory, Addition methodInfo, CrossOrigin parameterResolver) {
        super(host, beanFactory, methodInfo, parameterResolver);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object messageConverter = request.getAttribute("http.message.converter");
        MessageConverter mStringConverter = null;
        if (messageConverter != null && messageConverter instanceof MessageConverter) {
            mStringConverter = (MessageConverter) messageConverter;
        }

        MultipartRequest mFormRequest = null;
        if (request instanceof MultipartRequest) {
            mFormRequest = (MultipartRequest) request;
        }

        // The body is fetched only when the HTTP method allows one. Otherwise mRequestBody stays
        // null and that null is what the host receives.
        RequestBody mRequestBody = null;
        if (method.allowBody()) {
            mRequestBody = request.getBody();
        }

        getPathVariable(path);


        // parameterName is empty and serves as the ip default, so an absent ip, or ip=, reaches
        // the host as an empty string.
        String parameterName = "";
        String ipGet = request.getParameter("ip");
        String ip = TextUtils.isEmpty(ipGet) ? parameterName : ipGet;

        String __ip;
        try {
            __ip = String.valueOf(ip);
        } catch (Throwable __throwable) {
            throw new ParamValidateException(__throwable);
        }

        String __result = ((ShopTableControl) mHost).modifyShopTableNumberOfPeople(__ip, mRequestBody);
        // The true flag marks REST output, so AndServer writes __result as the body instead of
        // resolving a page path.
        return new ObjectView(true, __result);
    }
}
