/*
 * Timer task that, when due, calls BillPrintUtil.postToMainThread from the Timer's own thread.
 */
package app.report.settlement;

import java.util.TimerTask;

/**
 * 延迟安装任务
 */
public final class DelayedInstallTask extends TimerTask {
    @Override
    public void run() {
        BillPrintUtil.postToMainThread();
    }
}
