/*
 * Serves the route that assigns a job user to a table through setJobUser on the order controller.
 * onHandle reads ip as optional, then requires tableUUID and jobUserId, throwing
 * ParamMissingException for the first that is null or empty. The controller is called only once
 * all three values are in hand, and its string result is wrapped in an ObjectView. For example,
 * tableUUID=T1 with jobUserId="" fails with ParamMissingException naming jobUserId before the
 * controller is touched.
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

public final class RecoPosOrderControlSetJobUserHandler extends MappingHandler {

    /**
     * Controller the route calls, cast to RecoPosOrderControl inside onHandle.
     */
    private Object mHost;

    public RecoPosOrderControlSetJobUserHandler(Object host, Mapping adapter, Addition resolver, CrossOrigin providers) {
        super(host, adapter, resolver, providers);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
        final Context context = (Context) request.getAttribute("android.context");
        final String path = request.getPath();
        final HttpMethod method = request.getMethod();
        final Object format = request.getAttribute("http.message.converter");
        final MessageConverter converter = format != null && format instanceof MessageConverter ? (MessageConverter) format : null;
        final MultipartRequest webRequest = request instanceof MultipartRequest ? (MultipartRequest) request : null;

        final RequestBody body;
        if (method.allowBody()) {
            body = request.getBody();
        } else {
            body = null;
        }

        getPathVariable(path);

        String $ip = "";
        String _ip = request.getParameter("ip");
        // Missing or empty ip is replaced by "", never null.
        $ip = TextUtils.isEmpty(_ip) ? "" : _ip;

        String ip;
        // A Throwable during conversion is rethrown as ParamValidateException, so the framework
        // reports it as a bad parameter.
        try {
            ip = String.valueOf($ip);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String $tableUUID = "";
        String _tableUUID = request.getParameter("tableUUID");
        // The parameter name is case-sensitive here: tableUUID, not tableUuid as in the other
        // table routes, so a client sending tableUuid gets ParamMissingException.
        if (TextUtils.isEmpty(_tableUUID)) {
            throw new ParamMissingException("tableUUID");
        } else {
            $tableUUID = _tableUUID;
        }

        String tableUUID;
        try {
            tableUUID = String.valueOf($tableUUID);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }

        String $jobUserId = "";
        String _jobUserId = request.getParameter("jobUserId");
        // Checked after tableUUID, so when both are missing only tableUUID is reported.
        if (TextUtils.isEmpty(_jobUserId)) {
            throw new ParamMissingException("jobUserId");
        } else {
            $jobUserId = _jobUserId;
        }

        String jobUserId;
        try {
            jobUserId = String.valueOf($jobUserId);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }


        String result = ((RecoPosOrderControl) mHost).setJobUser(ip, tableUUID, jobUserId);
        return new ObjectView(true, result);
    }
}
