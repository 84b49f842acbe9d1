/*
 * Restarts the attendance camera after a photo. On a debounced click it resets the dialog's state
 * to 0 and drops the captured bitmap. It then opens the camera from scratch or restarts the
 * preview on the device that is already open.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.internal.Ref.LongRef;

public final class CameraRestartClickListener implements View.OnClickListener {
    public final LongRef lastClick;
    public final long intervalMillis;
    public final AttendanceTakePhotoDialog camera;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // Every click stores its time below, even an ignored one, so taps closer together than
        // intervalMillis keep being ignored.
        if (currentTimeMillis - lastClick.element > intervalMillis) {
            AttendanceTakePhotoDialog camera = this.camera;
            camera.getClass();
            try {
                camera.setState(0);
                camera.setCapturedBitmap(null);
                // With a null device a full open is needed, because a preview has nothing to run
                // on.
                if (camera.getCameraData().getDevice() == null) {
                    camera.openCamera2();
                } else {
                    camera.startPreview();
                }
            } catch (Exception e) {
                // A failure is logged and shown as a message, and the click still counts for the
                // debounce.
                e.printStackTrace();
                ExtUtilKt.showMessage(camera.getContext().getString(R.string.error_restart_camera_preview));
            }
        }
        lastClick.element = currentTimeMillis;
    }

    public CameraRestartClickListener(LongRef lastClick, long intervalMillis, AttendanceTakePhotoDialog camera) {
        this.lastClick = lastClick;
        this.intervalMillis = intervalMillis;
        this.camera = camera;
    }
}
