/*
 * Schedules a daily reset of sellout data at the shop's business start time. updateWindow fills
 * the shared currentDate and resetDate fields, and scheduleNextReset turns them into a one-shot
 * CountDownTimer. When it fires, the timer refreshes the window, resets and reschedules itself.
 * context must be set and updateWindow called before scheduleNextReset, which reads both dates.
 */
package app.business;

import android.content.Context;
import android.os.CountDownTimer;

import app.check.util.AppUtils;
import app.report.settlement.AppLogger;
import app.util.DateUtils;
import app.vip.model.SelloutUtils;
import app.model.sync.upload.UploadSelloutQueue;

import java.util.Calendar;
import java.util.Date;
import app.report.settlement.ShopInfoStore;

public class SelloutResetTimer {
    public Context context;
    public CountDownTimer timer;
    public int[] startHourMinute; // 营业开始时间 [时, 分]
    public int[] endHourMinute; // 营业结束时间 [时, 分]
    public Date currentDate;
    public Date resetDate;

    public final void updateWindow() {
        currentDate = new Date(); // 获取当前时间
        DateUtils.markCurrentDate(currentDate);
        DateUtils.refreshDate(currentDate);
        if (ShopInfoStore.getCurrentShop() != null) {
            // Begin and end times must be "H:m" strings with numeric parts, or parsing throws.
            final String[] startTime = ShopInfoStore.getCurrentShop().getBeginTime().split(":");
            startHourMinute = new int[]{Integer.parseInt(startTime[0]), Integer.parseInt(startTime[1])};
            final String[] endTime = ShopInfoStore.getCurrentShop().getEndTime().split(":");
            endHourMinute = new int[]{Integer.parseInt(endTime[0]), Integer.parseInt(endTime[1])};
        } else { // 未获取到营业时间配置时按全天计算
            startHourMinute = new int[]{0, 0};
            endHourMinute = new int[]{23, 59};
        }

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.HOUR_OF_DAY, startHourMinute[0]); // 当前日期从startHour开始
        calendar.set(Calendar.MINUTE, startHourMinute[1]);
        // resetDate is today at the start minute with seconds zeroed, e.g. 09:00:00.000.
        resetDate = calendar.getTime(); // resetDate营业开始时间
        calendar.set(Calendar.HOUR_OF_DAY, endHourMinute[0]);
        calendar.set(Calendar.MINUTE, endHourMinute[1]);
        final Date endDate = calendar.getTime();
    }

    public final void scheduleNextReset() {
        final String date = AppUtils.getSharedString(context, "reset_sellout");
        Date lastResetDate = DateUtils.parseDate(date); // 上次重置时间
        Date start = resetDate; // 当前营业开始时间
        // If a reset already happened at or after today's start, the next target is tomorrow's
        // start.
        if (lastResetDate.getTime() >= resetDate.getTime()) //  上次时间date>=营业开始时间
            start = DateUtils.addDays(resetDate, 1); // 则添加一天为最终营业开始时间
        final Date now = currentDate;
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(now);
        final long startTs = calendar.getTimeInMillis();
        calendar.setTime(start);
        final long endTs = calendar.getTimeInMillis();
        // For example, at 08:30 with start 09:00 and the last reset yesterday, the delay is 30 min
        // + 1 min. At 10:00 with no reset since 09:00, it is 0 + 1 min. The extra minute makes
        // currentDate at firing time fall after resetDate, so the stored reset time pushes the
        // next schedule to tomorrow.
        final long delta = Math.max(endTs - startTs, 0) + 60 * 1000; // 获得两个时间相差时间差
        // The tick interval equals the total, so only onFinish matters.
        timer = new CountDownTimer(delta, delta) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 不关心，不管
            }

            @Override
            public void onFinish() {
                // Refreshes currentDate and resetDate before resetSellout stores currentDate and
                // before the next delay is computed.
                updateWindow();
                resetSellout();
                scheduleNextReset();
            }
        };
        timer.start();
    }

    public final synchronized void resetSellout() {
        // Recorded even when auto-clear is off, so scheduling still advances to the next day.
        AppUtils.setSharedString(context, "reset_sellout", DateUtils.formatDate(currentDate));
        if (SessionState.getShop().isClearSellout()) { // 判断门店是否开启自动重置沽清
            AppLogger.logWarning("营业开始,自动重置所有沽清数据!");
            SelloutUtils.INSTANCE.resetSellout();
            if (SessionState.getShop().isMaster()) { // 主机上传重置所有沽清的命令到服务器
                AppLogger.logWarning("营业开始,自动重置所有沽清数据!主机开始上传重置所有沽清的命令到服务器.");
                // Only the master device queues the reset command for upload; other devices reset
                // locally only.
                UploadSelloutQueue.INSTANCE.enqueueAfterInit(1);
            }
        }
    }

}
