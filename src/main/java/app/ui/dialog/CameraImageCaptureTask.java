/*
 * Turns the newest camera image into a Bitmap for AttendanceTakePhotoDialog. It takes the latest
 * image from the camera's ImageReader and decodes the first plane. If the lens faces front, it
 * mirrors the bitmap. It then stores the bitmap with setCapturedBitmap and posts SetBitmapAction
 * to the main thread through postOnMainDelayed. The image is closed in finally on every path, and
 * any exception, checked ones included, is rethrown unchanged.
 */
package app.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CameraImageCaptureTask implements Runnable {
    public final AttendanceTakePhotoDialog camera;

    @Override
    public final void run() {
        Image acquireLatestImage = null;
        try {
            Image.Plane[] planes;
            Image.Plane plane;
            AttendanceTakePhotoDialog camera = this.camera;
            Intrinsics.checkNotNullParameter(camera, "this$0");
            ByteBuffer byteBuffer = null;
            ImageReader imageReader = camera.getCameraData().getImageReader();
            if (imageReader != null) {
                acquireLatestImage = imageReader.acquireLatestImage();
            } else {
                acquireLatestImage = null;
            }
            // Only plane 0 is read, and BitmapFactory decodes its bytes, so the plane must carry a
            // compressed image such as JPEG.
            if (acquireLatestImage != null && (planes = acquireLatestImage.getPlanes()) != null && (plane = planes[0]) != null) {
                byteBuffer = plane.getBuffer();
            }
            // With no reader, image or buffer the array is empty, decodeByteArray returns null,
            // and a null bitmap is stored and posted.
            int capacity = byteBuffer != null ? byteBuffer.capacity() : 0;
            byte[] bArr = new byte[capacity];
            if (byteBuffer != null) {
                // get fills all capacity bytes, which requires the buffer's remaining bytes to
                // equal its capacity; otherwise it throws BufferUnderflowException.
                byteBuffer.get(bArr);
            }
            // The ObjectRef lets the mirrored copy replace the decoded bitmap, so SetBitmapAction
            // receives the final value.
            Ref.ObjectRef objectRef = new Ref.ObjectRef();
            objectRef.element = BitmapFactory.decodeByteArray(bArr, 0, capacity);
            CameraCharacteristics cameraCharacteristics = camera.getCameraManager().getCameraCharacteristics(camera.getCameraData().getCurrentCameraId());
            Intrinsics.checkNotNullExpressionValue(cameraCharacteristics, "cameraManager.getCameraC\u2026meraData.currentCameraId)");
            Integer lensFacing = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
            // Mirror images taken with the front camera
            if (objectRef.element != null && lensFacing != null && lensFacing.intValue() == CameraCharacteristics.LENS_FACING_FRONT) {
                Matrix matrix = new Matrix();
                // Scaling x by -1 flips the picture left to right, and createBitmap with this
                // matrix returns the mirrored copy.
                matrix.preScale(-1.0f, 1.0f);
                objectRef.element = Bitmap.createBitmap((Bitmap) objectRef.element, 0, 0, ((Bitmap) objectRef.element).getWidth(), ((Bitmap) objectRef.element).getHeight(), matrix, true);
            }
            camera.setCapturedBitmap((Bitmap) objectRef.element);
            ExtUtilKt.postOnMainDelayed(camera, new SetBitmapAction(objectRef));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        } finally {
            // Closing returns the image to the reader, which hands out only a fixed number of
            // images at a time; an unclosed image would make later acquires fail.
            if (acquireLatestImage != null) {
                acquireLatestImage.close();
            }
        }
    }

    public CameraImageCaptureTask(AttendanceTakePhotoDialog camera) {
        this.camera = camera;
    }

    // Rethrows checked exceptions (such as CameraAccessException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
