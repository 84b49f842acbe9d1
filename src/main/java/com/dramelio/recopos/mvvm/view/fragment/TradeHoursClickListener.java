/*
 * Click handler for the business-hours text. It builds BusinessHoursDialog with the current trade
 * start and end times and a TradeHoursCallback that saves the result. It ignores clicks that come
 * within interval milliseconds of the previous one, using a LongRef time passed in by the caller.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;

import app.ui.dialog.BusinessHoursDialog;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class TradeHoursClickListener implements View.OnClickListener {
    public final LongRef clickTime;
    public final long interval;
    public final SettingPreOrderFragment fragment;

    public TradeHoursClickListener(LongRef clickTime, long interval, SettingPreOrderFragment fragment) {
        this.clickTime = clickTime;
        this.interval = interval;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long currentTime = System.currentTimeMillis();
        // The gap must be strictly greater than interval. For example, with interval 500 and the
        // last click at 1000, a tap at 1400 gives 400 and is ignored, and a tap at 1550 gives 550
        // and builds the dialog.
        if (currentTime - this.clickTime.element > this.interval) {
            FragmentActivity activity = fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
            // Both times default to 00:00 when the setting or its stored value is null.
            String startDateStr = "00:00";
            String endDateStr = "00:00";
            PreOrderSettingBean bean = fragment.preOrderSetting;
            if (bean != null) {
                String time = bean.getTradeStartTime();
                if (time != null) startDateStr = time;
            }
            bean = fragment.preOrderSetting;
            if (bean != null) {
                String time = bean.getTradeEndTime();
                if (time != null) endDateStr = time;
            }
            TradeHoursCallback callback = new TradeHoursCallback(fragment);
            new BusinessHoursDialog(activity, startDateStr, endDateStr, callback);
        }
        // Updated on every click, ignored ones included, so taps that keep coming less than
        // interval apart keep moving the window forward and never reach the dialog.
        clickTime.element = currentTime;
    }
}
