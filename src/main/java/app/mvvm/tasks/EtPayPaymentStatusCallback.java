/*
 * Result callback for a payment-status update: a failure prints its stack trace when a throwable
 * is given, and a success only casts the result to Bean.
 */
package app.mvvm.tasks;

import com.melvitix.tool.bean.Bean;

import app.response.util.FormatUtils;
import app.ui.ResultCallback;

public final class EtPayPaymentStatusCallback implements ResultCallback {
    public final boolean paid;

    public EtPayPaymentStatusCallback(boolean paid) {
        this.paid = paid;
    }

    @Override // app.ui.ResultCallback
    public void onFail(Throwable th) {
        // A null throwable is tolerated; the paid flag appears only in the message text built
        // below.
        if (th != null) {
            th.printStackTrace();
        }
        // the failure message is built but not used
        FormatUtils.newBuilderString("更新支付状态:").append(this.paid).append(" 失败:").append(th).toString();
    }

    @Override // app.ui.ResultCallback
    public void onSuccess(Object obj) {
        Bean bean = (Bean) obj;
    }
}
