/*
 * Timer task that drives the data sync progress of SettingSystemDataSyncFragment. Each run picks
 * the first stage whose progress ceiling is not yet reached and whose flag is set, adds one to the
 * fragment's progress, and sends the handler a status message (what 3) with that stage's text. It
 * then sends a progress message (what 0) carrying the counter. Once progress reaches 100 it
 * cancels itself and sends a completion message (what 1). The fragment's progress field is read
 * and written from the timer thread.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.os.Handler;
import android.os.Message;

import app.report.settlement.AppLogger;

import com.dramelio.recopos.mvvm.view.fragment.SettingSystemDataSyncFragment;

import java.util.TimerTask;

public class SyncProgressTimerTask extends TimerTask {
    public final SettingSystemDataSyncFragment fragment;

    public SyncProgressTimerTask(SettingSystemDataSyncFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        Handler handler;
        Message message;
        if (this.fragment.syncFailed) {
            // TimerTask.cancel only stops future runs; the rest of this run still executes.
            cancel();
        }
        SettingSystemDataSyncFragment fragment = this.fragment;
        int progress = fragment.progress;
        // Stages are tested in order against the progress read at the start. For example, at 25
        // with packageLoaded and billFormatsLoaded set, the first test fails because 25 is not
        // below 20, and the second raises progress to 26.
        if (progress < 20 && fragment.packageLoaded) {
            fragment.progress = progress + 1;
            Handler handler2 = fragment.handler;
            handler2.sendMessage(Message.obtain(handler2, 3, Integer.valueOf(R.string.fragment_setting_system_data_sync_pull_shop_info)));
        } else if (progress < 30 && fragment.billFormatsLoaded) {
            fragment.progress = progress + 1;
            Handler handler3 = fragment.handler;
            handler3.sendMessage(Message.obtain(handler3, 3, Integer.valueOf(R.string.fragment_setting_system_data_sync_pull_bill_format)));
        } else if (progress < 40 && fragment.dataVerified) {
            fragment.progress = progress + 1;
            Handler handler4 = fragment.handler;
            handler4.sendMessage(Message.obtain(handler4, 3, Integer.valueOf(R.string.fragment_setting_system_data_sync_downloading)));
        } else if (progress < 60 && fragment.ordersUploaded) {
            fragment.progress = progress + 1;
            Handler handler5 = fragment.handler;
            handler5.sendMessage(Message.obtain(handler5, 3, Integer.valueOf(R.string.fragment_setting_system_data_sync_push_order)));
        } else if (progress < 70 && fragment.dailySettlementsUploaded) {
            fragment.progress = progress + 1;
            Handler handler6 = fragment.handler;
            handler6.sendMessage(Message.obtain(handler6, 3, Integer.valueOf(R.string.fragment_setting_system_data_sync_push_daily_settlement)));
        } else if (progress < 80 && fragment.handoversUploaded) {
            fragment.progress = progress + 1;
            Handler handler7 = fragment.handler;
            handler7.sendMessage(Message.obtain(handler7, 3, Integer.valueOf(R.string.fragment_setting_system_data_sync_push_handover)));
        } else if (fragment.cashPayUploaded) {
            fragment.progress++;
            Handler handler8 = fragment.handler;
            handler8.sendMessage(Message.obtain(handler8, 3, Integer.valueOf(R.string.fragment_setting_system_data_sync_push_cash_pay_record)));
        }
        SettingSystemDataSyncFragment fragment2 = this.fragment;
        Handler handler9 = fragment2.handler;
        // The progress message is sent on every run, even when no stage advanced, so the display
        // receives the current value again.
        Message messageProgress = Message.obtain(handler9, 0, Integer.valueOf(fragment2.progress));
        this.fragment.handler.sendMessage(messageProgress);
        // Using >= instead of == still stops the task if progress is ever past 100.
        if (this.fragment.progress >= 100) {
            cancel();
            AppLogger.logError("\u6570\u636e\u540c\u6b65: SettingSystemDataSyncFragment \u6570\u636e\u540c\u6b65\u6210\u529f!");
            handler = this.fragment.handler;
            message = Message.obtain(handler, 1);
            handler.sendMessage(message);
        }
    }
}
