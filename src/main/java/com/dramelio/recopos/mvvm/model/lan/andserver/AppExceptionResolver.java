package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.melvitix.tool.bean.Bean;
import com.yanzhenjie.andserver.error.HttpException;

import app.bean.util.PosHelper;
import app.util.JsonUtil;

import e.k.a.g.g.b;
import e.k.a.h.c;
import e.k.a.h.d_2;
import e.k.a.h.l_2;

import org.jetbrains.annotations.NotNull;

/**
 * Turns any handler exception into a wrapBean JSON body carrying a code and the exception message.
 */
public final class AppExceptionResolver implements e.k.a.g.b {

    @Override
    public void onResolve(@NotNull c request, @NotNull d_2 response, @NotNull Throwable e) {

        e.printStackTrace();

        boolean isApiEx = e instanceof ApiException;


        if (isApiEx) {
            ((l_2)response).a.h(200);
        } else if (e instanceof HttpException) {
            int statusCode = ((HttpException)e).getStatusCode();
            l_2 httpResponse = (l_2)response;
            httpResponse.a.h(statusCode);
        } else {
            ((l_2)response).a.h(500);
        }

        Bean bean = PosHelper.wrapBean(null);
        // For other errors the code is read back from the status just set: the HttpException's own
        // code, otherwise 500.
        bean.setCode(isApiEx ? ((ApiException)e).getStatusCode() : ((l_2)response).a.g().getStatusCode());
        bean.setMsg(e.getMessage());

        b body = new b(JsonUtil.toJson(bean));
        l_2 standardResponse = (l_2)response;
        standardResponse.a.c(new l_2.b(body, null));
    }
}
