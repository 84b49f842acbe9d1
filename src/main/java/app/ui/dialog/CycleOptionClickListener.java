/*
 * Camera-switch button for AttendanceTakePhotoDialog. A click that passes the debounce moves to
 * the next camera id in the dialog's list, wrapping at the end. It closes the current camera
 * before opening the new one. Nothing changes when there is only one camera id.
 */
package app.ui.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class CycleOptionClickListener implements View.OnClickListener {
    /**
     * Kept in a LongRef, so every listener built with the same ref shares one debounce clock.
     */
    public final LongRef lastClickTime;
    public final long interval;
    public final AttendanceTakePhotoDialog dialog;

    public CycleOptionClickListener(LongRef lastClickTime, long interval, AttendanceTakePhotoDialog dialog) {
        this.lastClickTime = lastClickTime;
        this.interval = interval;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict: a click exactly interval ms after the previous one is ignored.
        if (currentTimeMillis - this.lastClickTime.element > this.interval) {
            AttendanceTakePhotoDialog attendanceTakePhotoDialog = this.dialog;
            if (attendanceTakePhotoDialog.getCameraIds().size() > 1) {
                // Example with ids [a, b, c]: current c has index 2, so (2 + 1) % 3 = 0 picks a.
                // An id that is not in the list gives indexOf -1 and lands on index 0.
                int indexOf = (attendanceTakePhotoDialog.getCameraIds().indexOf(attendanceTakePhotoDialog.getCameraData().getCurrentCameraId()) + 1) % attendanceTakePhotoDialog.getCameraIds().size();
                attendanceTakePhotoDialog.closeCamera();
                AttendanceTakePhotoDialog.CameraData cameraData = attendanceTakePhotoDialog.getCameraData();
                String nextCameraId = attendanceTakePhotoDialog.getCameraIds().get(indexOf);
                Intrinsics.checkNotNullParameter(nextCameraId, "<set-?>");
                cameraData.setCurrentCameraId(nextCameraId);
                attendanceTakePhotoDialog.openCamera2();
            }
        }
        // Stored even for ignored clicks, so rapid tapping keeps extending the quiet period. With
        // interval 500 and a last time of 0, taps at 1000, 1300 and 1700 run only the first.
        this.lastClickTime.element = currentTimeMillis;
    }
}
