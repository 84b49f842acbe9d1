/*
 * Result-or-error wrapper whose setters keep the success flag in step: it starts false with
 * DEFAULT_ERROR_CODE until a setter runs.
 */
package com.dramelio.recopos.mvvm.model.lan.data;

import androidx.annotation.Nullable;

public class CommonResponse<T> {

    public static final int DEFAULT_ERROR_CODE = 12345678;

    private boolean success = false;
    private int errorCode = DEFAULT_ERROR_CODE;
    private T result; // 这里使用泛型

    public int getErrorCode() {
        return errorCode;
    }

    @Nullable
    public T getResult() {
        return result;
    }

    /*
     * 是否获取到了正确的结果.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Does not clear result, so setResult(x) then setErrorCode(10001) leaves isSuccess false while
     * getResult still returns x.
     */
    public void setErrorCode(int errorCode) {
        this.success = false;
        this.errorCode = errorCode;
    }

    public void setResult(T result) {
        this.success = true;
        this.result = result;
    }

    /**
     * Changes only the flag, leaving errorCode and result as they are.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }
}
