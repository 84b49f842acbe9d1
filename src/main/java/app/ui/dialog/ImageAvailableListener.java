/*
 * Hands each new camera frame from an ImageReader to a background capture task. It fetches the
 * owning AttendanceTakePhotoDialog's background handler on every callback, and posts nothing while
 * no handler is available.
 */
package app.ui.dialog;

import android.media.ImageReader;
import android.os.Handler;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final AttendanceTakePhotoDialog owner;

    public ImageAvailableListener(AttendanceTakePhotoDialog attendanceTakePhotoDialog) {
        this.owner = attendanceTakePhotoDialog;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        AttendanceTakePhotoDialog attendanceTakePhotoDialog = this.owner;
        Handler handler = attendanceTakePhotoDialog.getBackgroundHandler();
        if (handler == null) {
            return;
        }
        // The CameraImageCaptureTask runs on the handler's thread rather than the thread that
        // delivered this callback, and it gets the dialog rather than the reader.
        handler.post(new CameraImageCaptureTask(attendanceTakePhotoDialog));
    }
}
