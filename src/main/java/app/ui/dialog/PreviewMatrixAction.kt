/*
 * Builds a transform for the camera preview TextureView from the display rotation and the preview
 * size, then applies it. At 90 and 270 degrees it maps the view onto a preview rectangle with
 * width and height swapped and centred on the view, scales it up, and rotates it. At 180 degrees
 * it only rotates.
 */
package app.ui.dialog

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.view.Surface
import android.view.WindowManager

class PreviewMatrixAction(private val viewWidth: Int, private val viewHeight: Int) : (AttendanceTakePhotoDialog) -> Unit {

    override fun invoke(cameraFragment: AttendanceTakePhotoDialog) {
        val windowManager = cameraFragment.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        @Suppress("DEPRECATION")
        val rotation = windowManager.defaultDisplay.rotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())

        val previewView = cameraFragment.cameraData.previewSize
        val previewRect = RectF(0f, 0f, previewView.height.toFloat(), previewView.width.toFloat())

        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()

        when (rotation) {
            Surface.ROTATION_90, Surface.ROTATION_270 -> {
                previewRect.offset(centerX - previewRect.centerX(), centerY - previewRect.centerY())
                matrix.setRectToRect(viewRect, previewRect, Matrix.ScaleToFit.FILL)

                // The larger factor makes the preview cover the view in both directions, so the
                // excess is cropped instead of leaving gaps.
                val scale = maxOf(
                    viewHeight.toFloat() / previewView.height,
                    viewWidth.toFloat() / previewView.width
                )
                matrix.postScale(scale, scale, centerX, centerY)
                // ROTATION_90 is 1 and ROTATION_270 is 3, so this rotates by -90 and 90 degrees
                // respectively.
                matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
            }
            Surface.ROTATION_180 -> matrix.postRotate(180f, centerX, centerY)
        }

        cameraFragment.binding.textureView.setTransform(matrix)
    }
}
