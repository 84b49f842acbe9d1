/*
 * HTTP exception whose status code AppExceptionResolver places in the JSON body while sending HTTP
 * status 200.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver;

import com.yanzhenjie.andserver.error.HttpException;

import org.jetbrains.annotations.NotNull;

public final class ApiException extends HttpException {

    public ApiException(int statusCode, @NotNull String message) {
        super(statusCode, message);
    }
}
