/*
 * Holds LAN error codes as int constants; its single INSTANCE carries no state.
 */
package com.dramelio.recopos.mvvm.model.lan.data;

public final class Error {

    public static final Error INSTANCE = new Error();
    private Error(){}

    // "连接失败"：错误码：10001
    public static final int ERROR_CONNECT_FAIL = 10001;
}
