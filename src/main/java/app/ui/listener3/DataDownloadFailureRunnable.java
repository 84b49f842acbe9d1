/*
 * Runnable that, when run, passes the captured error to onFail on the fragment held by the
 * captured DataSyncCallback. It adds no handling of its own.
 */
package app.ui.listener3;

public final class DataDownloadFailureRunnable implements Runnable {
    public final DataSyncCallback callback;
    public final Throwable error;

    public DataDownloadFailureRunnable(DataSyncCallback dataSyncCallback, Throwable th) {
        this.callback = dataSyncCallback;
        this.error = th;
    }

    @Override
    public final void run() {
        DataSyncCallback presenter = this.callback;
        Throwable error = this.error;
        presenter.fragment.onFail(error);
    }
}
