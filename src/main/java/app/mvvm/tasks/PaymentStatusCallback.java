/*
 * Result callback for a payment status update. Success is ignored. Failure prints the throwable's
 * stack trace when one is present and builds a message naming the isPaid flag and the error.
 */
package app.mvvm.tasks;

import com.melvitix.tool.bean.Bean;

import app.response.util.FormatUtils;
import app.ui.ResultCallback;

public final class PaymentStatusCallback implements ResultCallback<Bean> {
    public final boolean isPaid;

    public PaymentStatusCallback(boolean isPaid) {
        this.isPaid = isPaid;
    }

    @Override
    public void onSuccess(Bean result) {
    }

    @Override
    public void onFail(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
        // 失败处理
        FormatUtils.newBuilderString("更新支付状态:").append(isPaid).append(" 失败:").append(throwable).toString();
    }

}
