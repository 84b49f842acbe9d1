/*
 * Flips the shared MessageLog enabled flag, which SerialPortDebugActivity uses as its auto-scroll
 * switch, then relabels the button and scrolls if the switch is now on.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import app.serial.MessageLog;

import kotlin.jvm.internal.Ref.LongRef;

public final class LogToggleClickListener implements View.OnClickListener {
    public final LongRef clickTime;
    public final long debounceMillis;
    public final SerialPortDebugActivity activity;

    public LogToggleClickListener(LongRef clickTime, long debounceMillis, SerialPortDebugActivity activity) {
        this.clickTime = clickTime;
        this.debounceMillis = debounceMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - clickTime.element > debounceMillis) {
            // XOR with true inverts the flag. The click only counts when more than debounceMillis
            // have passed since the previous click, ignored clicks included.
            MessageLog.Companion.instance.enabled ^= true;
            activity.updateAutoScrollButton();
        }
        clickTime.element = currentTimeMillis;
    }
}
