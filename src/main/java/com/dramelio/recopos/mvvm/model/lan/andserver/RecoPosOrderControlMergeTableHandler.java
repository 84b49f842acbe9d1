/*
 * Handles a merge-table request by collecting three parameters: an optional ip, a required
 * mainTableUuid and a required selectedTableIdList. It passes them to the host
 * RecoPosOrderControl's mergeTable and returns the host's string as a REST body. Validation runs
 * in a fixed order, so the first missing required parameter is the one named in the thrown
 * ParamMissingException. The host is called only after every check has passed.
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

public final class RecoPosOrderControlMergeTableHandler extends MappingHandler {
    /**
     * Host from construction. onHandle casts it to RecoPosOrderControl, so any other type throws
     * ClassCastException.
     */
    private Object mHost;

    public RecoPosOrderControlMergeTableHandler(Object host, Mapping mapping, Addition addition, CrossOrigin crossOrigin) {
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
        if (method.allowBody()) {
            requestBody = request.getBody();
        }
        getPathVariable(path);
        String ipParam = request.getParameter("ip");
        // ip defaults to "" when absent or empty, so mergeTable always gets a non-null string.
        if (TextUtils.isEmpty(ipParam)) {
            ipParam = "";
        }
        String ip;
        try {
            ip = String.valueOf(ipParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String mainTableUuidParam = request.getParameter("mainTableUuid");
        // mainTableUuid is checked before selectedTableIdList. When both are missing, the
        // exception names mainTableUuid. For example, a request with only ip=x fails with
        // ParamMissingException("mainTableUuid").
        if (TextUtils.isEmpty(mainTableUuidParam)) {
            throw new ParamMissingException("mainTableUuid");
        }
        String mainTableUuid;
        try {
            mainTableUuid = String.valueOf(mainTableUuidParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        String selectedTableIdListParam = request.getParameter("selectedTableIdList");
        // An empty selectedTableIdList counts as missing, so a merge with no selected tables is
        // rejected before it reaches the host.
        if (TextUtils.isEmpty(selectedTableIdListParam)) {
            throw new ParamMissingException("selectedTableIdList");
        }
        String selectedTableIdList;
        try {
            selectedTableIdList = String.valueOf(selectedTableIdListParam);
        } catch (Throwable e) {
            throw new ParamValidateException(e);
        }
        // selectedTableIdList is handed over as the raw parameter string and is not split into ids
        // here. The true flag returns the host's answer as a REST body.
        String result = ((RecoPosOrderControl) mHost).mergeTable(ip, mainTableUuid, selectedTableIdList);
        return new ObjectView(true, result);
    }
}
