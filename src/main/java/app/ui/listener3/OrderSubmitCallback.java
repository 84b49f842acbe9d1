package app.ui.listener3;

import app.vip.model.VipStatementModel;

import kotlin.jvm.functions.Function1;

/**
 * On success, SubmitAction goes to VipStatementModel.execute. On failure, SubmitFailedRunnable is
 * posted to the listener's handler.
 */
public final class OrderSubmitCallback implements Function1 {
    public final DataSyncCallback $callback;

    public OrderSubmitCallback(DataSyncCallback dataSyncCallback) {
        this.$callback = dataSyncCallback;
    }

    @Override
    public final Object invoke(Object o) {
        DataSyncCallback callback = this.$callback;
        Boolean isSuccess = (Boolean) o;
        if (isSuccess) {
            VipStatementModel.execute(new SubmitAction(callback));
        } else {
            callback.listener.handler.post(new SubmitFailedRunnable(callback));
        }
        return null;
    }
}
