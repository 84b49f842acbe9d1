/*
 * Debounced handler for the clock-out button. It matches the clock-in handler but passes
 * autoUpload false and a clock action that opens the photo dialog with upload disabled.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import kotlin.jvm.internal.Ref.LongRef;

public final class ClockOutClickListener implements View.OnClickListener {
    public final AttendanceClockFragment fragment;
    public final LongRef lastClickTime;
    public final long debounceMillis;

    public ClockOutClickListener(LongRef lastClickTime, long debounceMillis, AttendanceClockFragment fragment) {
        this.lastClickTime = lastClickTime;
        this.debounceMillis = debounceMillis;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime.element > debounceMillis) {
            AttendanceClockFragment.checkCameraAndClock(fragment, false, new ShowNonCameraDialogAction(fragment));
        }
        // Written even when the tap was ignored, so the gap is always measured from the latest
        // tap.
        lastClickTime.element = currentTime;
    }
}
