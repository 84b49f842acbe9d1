/*
 * Runnable that, when run, hands the captured error to onFail on the fragment reached through the
 * callback's nested outer references.
 */
package app.ui.listener3;

public final class AttendanceDownloadFailureRunnable implements Runnable {
    public final DataSyncResultCallback task;
    public final Throwable error;

    public AttendanceDownloadFailureRunnable(DataSyncResultCallback task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public final void run() {
        this.task.outer.outer.fragment.onFail(this.error);
    }
}
