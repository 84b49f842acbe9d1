/*
 * Debounced close button for AttendanceTakePhotoDialog. Every accepted click dismisses the dialog.
 * When the dialog's state is 2, it also walks the activity stack from the newest end and finishes
 * activities until it reaches AttendanceClockIndexActivity, which stays open. The click time is
 * stored on every click, as in the other debounced listeners.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import app.util.ActivityStack;

import com.dramelio.recopos.mvvm.view.activity.AttendanceClockIndexActivity;

import kotlin.jvm.internal.Ref.LongRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class ExitConfirmClickListener implements View.OnClickListener {
    public final LongRef lastClickTime;
    public final long interval;
    public final AttendanceTakePhotoDialog dialog;

    public ExitConfirmClickListener(LongRef lastClickTime, long interval, AttendanceTakePhotoDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.interval = interval;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - this.lastClickTime.element > this.interval) {
            AttendanceTakePhotoDialog attendanceTakePhotoDialog = this.dialog;
            if (attendanceTakePhotoDialog.getState() == 2) {
                attendanceTakePhotoDialog.dismiss();
                Application application = ActivityStack.application;
                // The walk runs on a reversed copy, so any change to ActivityStack.activityStack
                // while activities finish does not affect the loop.
                ArrayList list = new ArrayList(ActivityStack.activityStack);
                Collections.reverse(list);
                // Finish the activities above the attendance clock index screen.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Activity activity = (Activity) it.next();
                    // Activities that are already finishing are skipped without stopping the walk.
                    // If no AttendanceClockIndexActivity is found, every activity in the copy is
                    // finished. Example: the list [Main, ClockIndex, Settings, Camera] reverses to
                    // [Camera, Settings, ClockIndex, Main], so Camera and Settings are finished
                    // and the loop stops.
                    if (!activity.isFinishing()) {
                        if (activity.getClass() != AttendanceClockIndexActivity.class) {
                            activity.finish();
                        } else {
                            break;
                        }
                    }
                }
            } else {
                attendanceTakePhotoDialog.dismiss();
            }
        }
        this.lastClickTime.element = currentTimeMillis;
    }
}
