/*
 * Clears the shared MessageLog message list and has SerialPortDebugActivity redraw its log, at
 * most once per burst of clicks.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import app.serial.MessageLog;

import kotlin.jvm.internal.Ref.LongRef;

public final class ClearLogClickListener implements View.OnClickListener {
    public final LongRef clickTime;
    public final long debounceMillis;
    public final SerialPortDebugActivity activity;

    public ClearLogClickListener(LongRef clickTime, long debounceMillis, SerialPortDebugActivity activity) {
        this.clickTime = clickTime;
        this.debounceMillis = debounceMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - clickTime.element > debounceMillis) {
            MessageLog.Companion.instance.messages.clear();
            activity.refreshLog();
        }
        // The timestamp is stored even for ignored clicks, so with a 500 ms window, clicks at 0,
        // 300 and 700 ms act only once, because each later click lands within 500 ms of the one
        // before.
        clickTime.element = currentTimeMillis;
    }
}
