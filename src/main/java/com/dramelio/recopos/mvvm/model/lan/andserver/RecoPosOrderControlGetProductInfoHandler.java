/*
 * Serves a LAN HTTP endpoint that returns product information from the order-control host.
 * onHandle reads no request parameters. It calls getProductInfo on the host held in mHost and
 * sends the resulting string back unchanged as the response body.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import android.content.Context;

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

public final class RecoPosOrderControlGetProductInfoHandler extends MappingHandler {

    /**
     * Holds the same target passed to the superclass; each request casts it to
     * RecoPosOrderControl, so a host of the wrong type raises ClassCastException at request time.
     */
    private Object mHost;

    /**
     * Get product information.
     */
    public RecoPosOrderControlGetProductInfoHandler(Object target, Mapping converter, Addition resolver, CrossOrigin async) {
        super(target, converter, resolver, async);
        this.mHost = target;
    }

    /**
     * Nothing here catches exceptions, so an error inside getProductInfo propagates out of
     * onHandle to the framework.
     */
    @Override
    public View onHandle(HttpRequest request, HttpResponse dialog) throws Throwable {
        Context context = (Context) request.getAttribute("android.context");

        String pathTemplate = request.getPath();
        HttpMethod requestMethod = request.getMethod();
        Object handlerHandler = request.getAttribute("http.message.converter");

        MessageConverter converter = null;
        if (handlerHandler != null && handlerHandler instanceof MessageConverter) {
            converter = (MessageConverter) handlerHandler;
        }

        MultipartRequest multipartRequest = null;
        if (request instanceof MultipartRequest) {
            multipartRequest = (MultipartRequest) request;
        }

        if (requestMethod.allowBody()) {
            request.getBody();
        }

        getPathVariable(pathTemplate);

        String response = ((RecoPosOrderControl) mHost).getProductInfo();
        // With the true flag the string is written as response content instead of being resolved
        // as a view.
        return new ObjectView(true, response);
    }

}
