/*
 * Timer task whose run only calls BillPrintUtil.postToMainThread, on the Timer's own thread.
 */
package app.report.settlement;

import java.util.TimerTask;

/**
 * 定时调用 BillPrintUtil.postToMainThread 的任务
 */
public final class RestartTimerTask extends TimerTask {
    @Override
    public void run() {
        BillPrintUtil.postToMainThread();
    }
}
