/*
 * Result callback for a payment status update. It does nothing on success, and on failure it
 * prints the stack trace of a non-null throwable.
 */
package app.mvvm.tasks;

import com.melvitix.tool.bean.Bean;

import app.response.util.FormatUtils;

import app.ui.ResultCallback;

public final class PayStatusCallback implements ResultCallback {
    /**
     * The payment state being reported; it appears only in the failure text.
     */
    public final boolean paid;

    public PayStatusCallback(boolean paid) {
        this.paid = paid;
    }

    @Override
    public void onFail(Throwable th) {
        if (th != null) {
            th.printStackTrace();
        }
        FormatUtils.newBuilderString("更新支付状态:").append(this.paid).append(" 失败:").append(th).toString();
    }

    @Override
    public void onSuccess(Object obj) {
        Bean bean = (Bean) obj;
    }
}
