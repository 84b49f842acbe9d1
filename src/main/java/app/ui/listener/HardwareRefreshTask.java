/*
 * Shared Runnable that asks the printer manager singleton to refresh its hardware each time it
 * runs.
 */
package app.ui.listener;

import app.print.PrinterManager;

public final class HardwareRefreshTask implements Runnable {
    public static final HardwareRefreshTask INSTANCE = new HardwareRefreshTask();

    @Override
    public final void run() {
        PrinterManager.getInstance().refreshHardware();
    }
}
