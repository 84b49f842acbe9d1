/*
 * Takes a still photo when the attendance dialog's capture button gets a debounced click. The
 * request targets the ImageReader surface, the same reader that CameraImageCaptureTask reads from.
 * It uses continuous-picture autofocus and a JPEG orientation derived from the display rotation.
 * The repeating preview is stopped and pending captures are aborted before the single capture is
 * submitted.
 */
package app.ui.dialog;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.view.Surface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;

public final class CaptureClickListener implements View.OnClickListener {
    public final LongRef lastClick;
    public final long intervalMillis;
    public final AttendanceTakePhotoDialog camera;
    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClick.element > intervalMillis) {
            AttendanceTakePhotoDialog camera = this.camera;
            camera.getClass();
            try {
                CameraDevice cameraDevice = camera.getCameraData().getDevice();
                // Template 2 is CameraDevice.TEMPLATE_STILL_CAPTURE; with no open device the
                // builder stays null and each builder step below is skipped.
                CaptureRequest.Builder builder = cameraDevice != null ? cameraDevice.createCaptureRequest(2) : null;
                ImageReader imageReader = camera.getCameraData().getImageReader();
                if (imageReader != null) {
                    Surface surface = imageReader.getSurface();
                    if (surface != null && builder != null) {
                        builder.addTarget(surface);
                    }
                }
                if (builder != null) {
                    // Value 4 is CONTROL_AF_MODE_CONTINUOUS_PICTURE.
                    builder.set(CaptureRequest.CONTROL_AF_MODE, 4);
                }
                int rotation = camera.getDisplayRotation();
                if (builder != null) {
                    builder.set(CaptureRequest.JPEG_ORIENTATION, camera.getJpegOrientation(rotation));
                }
                CameraCaptureSession captureSession = camera.getCameraData().getSession();
                if (captureSession != null) {
                    // Stopping the preview and aborting queued captures first lets the still
                    // capture run next instead of waiting behind preview requests.
                    captureSession.stopRepeating();
                }
                CameraCaptureSession abortSession = camera.getCameraData().getSession();
                if (abortSession != null) {
                    abortSession.abortCaptures();
                }
                CameraCaptureSession captureSession2 = camera.getCameraData().getSession();
                if (captureSession2 != null) {
                    CaptureRequest build = builder != null ? builder.build() : null;
                    // If a session exists but no builder was made, this throws, and only
                    // CameraAccessException is caught below.
                    Intrinsics.checkNotNull(build);
                    // A null handler delivers the callback on the calling thread's looper.
                    captureSession2.capture(build, new EmptyCaptureCallback(), null);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
        lastClick.element = currentTimeMillis;
    }

    public CaptureClickListener(LongRef lastClick, long intervalMillis, AttendanceTakePhotoDialog camera) {
        this.lastClick = lastClick;
        this.intervalMillis = intervalMillis;
        this.camera = camera;
    }
}
