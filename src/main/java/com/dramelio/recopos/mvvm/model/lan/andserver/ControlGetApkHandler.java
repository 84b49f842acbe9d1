/*
 * Serves one HTTP route by passing the "apkName" request parameter to the host's getApk method and
 * returning the ResponseBody it produces. onHandle reads the body when the HTTP method allows one,
 * but only apkName reaches the host. apkName is made non-null by mapping a missing or empty value
 * to "". The host, cast to Control, is fixed at construction and is the only state kept between
 * requests.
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
import com.yanzhenjie.andserver.http.ResponseBody;
import com.yanzhenjie.andserver.http.multipart.MultipartRequest;

import java.util.Map;

public final class ControlGetApkHandler extends MappingHandler {

    /**
     * Host set by the constructor. onHandle casts it to Control for each request, so it must be a
     * Control.
     */
    private Object mHost;

    public ControlGetApkHandler(Object host, Mapping requestMapping, Addition param, CrossOrigin returnHandler) {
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
        // body is null for methods whose allowBody() is false. getApk does not take it either way.
        if (method.allowBody())
            body = request.getBody();


        // 获取@PathVariable映射的变量
        Map<String, String> mPathVariable = getPathVariable(path);

        // "apkName"参数
        String apkNametemp = request.getParameter("apkName");
        // Null or "" becomes "", so getApk always receives a non-null name. For example,
        // apkName=a.apk gives "a.apk".
        if (TextUtils.isEmpty(apkNametemp)) apkNametemp = "";
        String apkName;
        try {
            // String.valueOf returns the same non-null String. Any Throwable caught here would be
            // rethrown as ParamValidateException.
            apkName = String.valueOf(apkNametemp);
        } catch (Throwable throwable) {
            throw new ParamValidateException(throwable);
        }

        // getApk returns a ResponseBody rather than a String. It is still wrapped in an ObjectView
        // with true as the first argument.
        ResponseBody result = ((Control) mHost).getApk(apkName);
        return new ObjectView(true, result);
    }
}
