/*
 * Runnable that reports a failed scan take-away download to the owner's fragment by passing a
 * newly built Exception with a fixed message to onFail.
 */
package app.ui.listener3;

public final class ScanTakeAwayFailRunnable implements Runnable {

    public final DataSyncCallback owner;

    public ScanTakeAwayFailRunnable(DataSyncCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.fragment.onFail(new Exception("--> ScanTakeAwayOrderModel downLoadScanTakeAway result: false"));
    }
}
