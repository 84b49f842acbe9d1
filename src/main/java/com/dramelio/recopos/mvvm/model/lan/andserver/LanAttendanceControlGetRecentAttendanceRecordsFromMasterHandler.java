/*
 * Adapts POST requests on the getRecentAttendanceRecordsFromMaster route to
 * LanAttendanceControl.getRecentAttendanceRecordsFromMaster. onHandle reads the body when the HTTP
 * method allows one, requires a non-empty ip query parameter, hands both values to the shared
 * controller, and returns the controller's response string wrapped in an ObjectView.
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

/**
 * getRecentAttendanceRecordsFromMaster 的请求处理器
 */
public final class LanAttendanceControlGetRecentAttendanceRecordsFromMasterHandler extends MappingHandler {
    /**
     * Stored as Object and cast in onHandle; the adapter supplies its one LanAttendanceControl,
     * which is shared by all attendance handlers.
     */
    private Object mHost;
    public LanAttendanceControlGetRecentAttendanceRecordsFromMasterHandler(Object host, Mapping requestKey, Addition consumesMediaType, CrossOrigin anInterface) {
        super(host, requestKey, consumesMediaType, anInterface);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse result) throws Throwable {
        Context applicationContext = (Context) request.getAttribute("android.context");
        String mapping = request.getPath();
        HttpMethod method = request.getMethod();
        MessageConverter converter = null;
        Object httpConverter = request.getAttribute("http.message.converter");
        if (httpConverter instanceof MessageConverter) converter = (MessageConverter) httpConverter;
        MultipartRequest multipartRequest = null;
        if (request instanceof MultipartRequest) multipartRequest = (MultipartRequest) request;
        RequestBody requestBody = null;
        // The body, which carries the user JSON, is taken only for body-carrying methods, and this
        // route is registered for POST only.
        if (method.allowBody()) requestBody = request.getBody();
        getPathVariable(mapping);
        java.lang.String ip = null;
        java.lang.String httpParam01 = request.getParameter("ip");
        // Both an absent ip and an empty ip count as missing and raise ParamMissingException
        // before any query runs.
        if(TextUtils.isEmpty(httpParam01)){
            throw new ParamMissingException("ip");
        }
        try {
                // String.valueOf leaves a non-null String unchanged, and any Throwable from it
                // becomes ParamValidateException.
                ip = String.valueOf(httpParam01);
        } catch (Throwable th) {
            throw new ParamValidateException(th);
        }
        // Exceptions from the controller, such as IOException while reading the body, propagate
        // out of onHandle because nothing catches them here.
        java.lang.String mv_name = ((LanAttendanceControl ) mHost).getRecentAttendanceRecordsFromMaster(ip, requestBody);

        // The controller's ResponseUtil string, holding up to ten records or null data, is passed
        // through as the view's value.
        return new ObjectView(true, mv_name);
    }
}
