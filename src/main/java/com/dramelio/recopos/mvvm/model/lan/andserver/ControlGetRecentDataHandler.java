/*
 * Handles one HTTP route by delegating to the host's getRecentData method. onHandle reads the
 * request body if the method permits one and turns the "ip" parameter into a non-null string. It
 * passes both to the host, cast to Control, and returns the String result in an ObjectView. The
 * host set at construction is the only state kept between calls.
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

import java.util.Map;

public final class ControlGetRecentDataHandler extends MappingHandler {

    /**
     * Host given at construction. It is cast to Control per request, so it must be a Control
     * instance.
     */
    private Object mHost;

    public ControlGetRecentDataHandler(Object host, Mapping requestMapping, Addition param, CrossOrigin returnHandler) {
        super(host, requestMapping, param, returnHandler);
        this.mHost = host;
    }

    @Override
    public View onHandle(HttpRequest request, HttpResponse requestHandler) throws Throwable {
        Context mContext = (Context) request.getAttribute("android.context");

        String path = request.getPath();
        HttpMethod method = request.getMethod();

        Object mConverter = request.getAttribute("http.message.converter");
        MessageConverter mStringConvert = null;
        if (mConverter != null && mConverter instanceof MessageConverter) {
            mStringConvert = (MessageConverter) mConverter;
        }

        MultipartRequest mBillFactoryResponse = null;
        if (request instanceof MultipartRequest) {
            mBillFactoryResponse = (MultipartRequest) request;
        }

        // 上面的参数请无视它


        // body数据
        RequestBody body = null;
        // For methods whose allowBody() is false, getRecentData receives null as the body.
        if (method.allowBody())
            body = request.getBody();


        // 获取@PathVariable映射的变量
        Map<String, String> mPathVariable = getPathVariable(path);

        // "ip"参数
        String iptemp = request.getParameter("ip");
        // Null and "" both become "". For example, ip=r6 is passed as "r6".
        if (TextUtils.isEmpty(iptemp)) iptemp = "";
        String ip;
        try {
            ip = String.valueOf(iptemp);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        // Errors from getRecentData, and a ClassCastException if the host is not a Control,
        // propagate out of onHandle.
        String result = ((Control) mHost).getRecentData(ip,body);
        return new ObjectView(true, result);
    }
}
