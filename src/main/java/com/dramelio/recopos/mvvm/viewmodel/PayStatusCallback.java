/*
 * Handles the reply to a payment status update: a successful reply is ignored, and a failure
 * prints the throwable's stack trace when it is non-null and builds a message that includes the
 * flag given to the constructor.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.melvitix.tool.bean.Bean;
import java.util.Map;

import app.ui.ResultCallback;

public final class PayStatusCallback implements ResultCallback<Bean<Map<String, String>>> {
    public final boolean payFailed;

    public PayStatusCallback(boolean payFailed) {
        this.payFailed = payFailed;
    }

    @Override
    public void onFail(Throwable th) {
        if (th != null) {
            th.printStackTrace();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("更新支付状态:");
        sb.append(this.payFailed);
        sb.append(" 失败:");
        sb.append(th);
        sb.toString();
    }

    @Override
    public void onSuccess(Bean<Map<String, String>> bean) {
    }
}
