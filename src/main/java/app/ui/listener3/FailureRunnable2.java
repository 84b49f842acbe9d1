package app.ui.listener3;

/**
 * Passes the captured error to the presenter listener's onFail on whatever thread runs this.
 */
public final class FailureRunnable2 implements Runnable {
    public final DataSyncCallback $presenter;
    public final Throwable $error;

    public FailureRunnable2(DataSyncCallback dataSyncCallback, Throwable th) {
        this.$presenter = dataSyncCallback;
        this.$error = th;
    }

    @Override
    public final void run() {
        DataSyncCallback presenter = this.$presenter;
        Throwable error = this.$error;
        presenter.fragment.onFail(error);
    }
}
