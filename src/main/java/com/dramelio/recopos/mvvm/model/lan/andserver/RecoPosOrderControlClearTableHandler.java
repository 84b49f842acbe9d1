/*
 * Serves a LAN HTTP endpoint that clears one table on the order-control host. onHandle reads an
 * optional "ip" and a required "tableUuid" request parameter. It forwards both to clearTable on
 * the host held in mHost and returns the host's string as the response body.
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

public final class RecoPosOrderControlClearTableHandler extends MappingHandler {

    /**
     * Holds the same target given to the superclass; onHandle casts it to RecoPosOrderControl, so
     * a target of another type only fails, with ClassCastException, once a request arrives.
     */
    private Object mHost;

    /**
     * Clears the table.
     */
    public RecoPosOrderControlClearTableHandler(Object target, Mapping converter, Addition resolver, CrossOrigin async) {
        super(target, converter, resolver, async);
        this.mHost = target;
    }

    /**
     * Validation happens in parameter order: ip is normalised first, then a missing tableUuid
     * aborts the request before clearTable runs.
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

        String ip = request.getParameter("ip");
        // TextUtils.isEmpty is true for null and for "", so an absent ip is forwarded as "" and
        // never as null.
        if (TextUtils.isEmpty(ip)) ip = "";
        String $ip;
        try {
            $ip = String.valueOf(ip);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String tableUuid = request.getParameter("tableUuid");

        // A missing or empty tableUuid raises ParamMissingException naming "tableUuid", so
        // clearTable never sees an empty identifier.
        if (TextUtils.isEmpty(tableUuid)) throw new ParamMissingException("tableUuid");
        String $tableUuid;
        try {
            $tableUuid = String.valueOf(tableUuid);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String response = ((RecoPosOrderControl) mHost).clearTable($ip, $tableUuid);
        // The true flag makes the string the response body rather than a view name.
        return new ObjectView(true, response);
    }

}
