/*
 * A plain Serializable holder with getters and setters and no checks of its own; callers read code
 * and msg to judge a reply. Java serialization of a Bean also writes data, so data of a type that
 * is not Serializable makes serialization fail.
 */
package com.melvitix.tool.bean;

import java.io.Serializable;

/**
 * Envelope of every cloud and LAN reply and request: {code, msg, data, versionCode, versionName,
 * language}. Code 0 (200 on some calls) is success; see ExtUtilKt.isSuccess.
 */
public class Bean<T> implements Serializable {
    private int code;
    private String msg;
    /**
     * The payload's type is set by each call's T.
     */
    private T data;
    private int versionCode;
    private String versionName;
    private String language;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
