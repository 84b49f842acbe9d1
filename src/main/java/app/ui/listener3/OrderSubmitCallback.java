/*
 * Routes a Boolean submit result to one of two follow-up steps, passing the same DataSyncCallback
 * to whichever one runs, and returns null.
 */
package app.ui.listener3;

import app.vip.model.StatementCache;

import kotlin.jvm.functions.Function1;

/**
 * On success, VipStatementSyncCallback goes to StatementCache.downLoadVipStatementData. On failure, ScanTakeAwayFailRunnable is
 * posted to the fragment's handler.
 */
public final class OrderSubmitCallback implements Function1 {
    public final DataSyncCallback callback;

    public OrderSubmitCallback(DataSyncCallback dataSyncCallback) {
        this.callback = dataSyncCallback;
    }

    @Override
    public final Object invoke(Object o) {
        DataSyncCallback callback = this.callback;
        Boolean isSuccess = (Boolean) o;
        // The Boolean is unboxed here, so it must be non-null; the failure path is posted, so it
        // runs later on the handler's thread.
        if (isSuccess) {
            StatementCache.INSTANCE.downLoadVipStatementData(new VipStatementSyncCallback(callback));
        } else {
            callback.fragment.handler.post(new ScanTakeAwayFailRunnable(callback));
        }
        return null;
    }
}
