/*
 * Handles POST /pos/deleteMergeShopTable: it takes an optional ip query parameter, substituting ""
 * when it is absent or empty, and passes it together with the request body to
 * Control.deleteMergeShopTable, returning that method's string as the response body.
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

public final class ControlDeleteMergeShopTableHandler extends MappingHandler {
    /**
     * This is the shared Control from ControlAdapter, kept as Object and cast in onHandle.
     */
    private Object mHost;

    public ControlDeleteMergeShopTableHandler(Object host, Mapping key, Addition paramsMapping, CrossOrigin filter) {
        super(host, key, paramsMapping, filter);
        mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse response) throws Throwable {
		Context context = (Context) request.getAttribute("android.context");
        String path = request.getPath();
        HttpMethod method = request.getMethod();
        Object attArg = request.getAttribute("http.message.converter");
        MessageConverter converter = null;
        if (attArg != null && attArg instanceof MessageConverter) {
            converter = (MessageConverter) attArg;
        }
        MultipartRequest requestInfo = null;
        if (request instanceof MultipartRequest) {
            requestInfo = (MultipartRequest) request;
        }
        
		RequestBody requestBody = null;
        // This route is registered only for POST, so allowBody is true and the body is read and
        // later forwarded to Control.
        if (method.allowBody()) {
            requestBody = request.getBody();
        }

        
        getPathVariable(path);

        
		String paramArg;
        
        paramArg = request.getParameter("ip");
        String ip = null;
        // A missing ip and ?ip= are treated alike: both leave paramArg as "", so no error is
        // raised for this parameter and Control sees an empty address.
        if(TextUtils.isEmpty(paramArg)){
            paramArg = "";
        }
        
        try {
           // Since paramArg cannot be null here, String.valueOf keeps its text unchanged.
           ip = String.valueOf(paramArg);
        } catch (Throwable e){
            throw new ParamValidateException(e);
        }
        
        
        String rest = ((Control) mHost).deleteMergeShopTable(ip,requestBody);

        // Control's string is wrapped as a REST result and written as the response body.
        return new ObjectView(true, rest);


    }
}
