package app.ui.listener3;

/**
 * When run, forwards the stored failure to target.outer.fragment.onFail. Both fields are fixed at
 * construction.
 */
public final class FailNotifierRunnable implements Runnable {
    public final VipStatementSyncCallback target;
    public final Throwable failure;

    public FailNotifierRunnable(VipStatementSyncCallback target, Throwable failure) {
        this.target = target;
        this.failure = failure;
    }

    @Override
    public final void run() {
        target.outer.fragment.onFail(failure);
    }
}
