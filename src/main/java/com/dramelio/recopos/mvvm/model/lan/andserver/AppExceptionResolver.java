/*
 * Turns any exception thrown while handling an AndServer request into a JSON Bean reply carrying a
 * code and the exception message. An ApiException gets HTTP 200 with its own code in the body, any
 * other HttpException uses its status code for both, and everything else gets 500.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.melvitix.tool.bean.Bean;
import com.yanzhenjie.andserver.error.HttpException;

import app.bean.util.PosHelper;
import app.util.JsonUtil;

import com.yanzhenjie.andserver.framework.body.JsonBody;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;
import com.yanzhenjie.andserver.http.StandardResponse;
import com.yanzhenjie.andserver.framework.ExceptionResolver;

import org.jetbrains.annotations.NotNull;

public final class AppExceptionResolver implements ExceptionResolver {

    @Override
    public void onResolve(@NotNull HttpRequest request, @NotNull HttpResponse response, @NotNull Throwable e) {

        e.printStackTrace();

        boolean isApiEx = e instanceof ApiException;


        if (isApiEx) {
            ((StandardResponse)response).setStatus(200);
        } else if (e instanceof HttpException) {
            int statusCode = ((HttpException)e).getStatusCode();
            StandardResponse httpResponse = (StandardResponse)response;
            httpResponse.setStatus(statusCode);
        } else {
            ((StandardResponse)response).setStatus(500);
        }

        Bean bean = PosHelper.wrapBean(null);
        // Only for an ApiException do the body code and the HTTP status differ; for example, a 404
        // HttpException gives status 404 and code 404.
        bean.setCode(isApiEx ? ((ApiException)e).getStatusCode() : ((StandardResponse)response).getStatus());
        // The message is null when the exception has none.
        bean.setMsg(e.getMessage());

        JsonBody body = new JsonBody(JsonUtil.toJson(bean));
        StandardResponse standardResponse = (StandardResponse)response;
        standardResponse.setBody(body);
    }
}
