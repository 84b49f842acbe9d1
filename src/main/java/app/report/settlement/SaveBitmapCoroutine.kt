/*
 * Scales a bitmap to fit within maxWidth by maxHeight while keeping its aspect ratio. It then
 * compresses it as JPEG at falling quality until the result is at most 500KB or quality reaches
 * 10. The result is written as fileName.jpg in the attendance picture directory. The callback gets
 * true and the absolute path, or false and null on an IOException, and it runs on the main thread.
 */
package app.report.settlement

import android.graphics.Bitmap
import app.business.StoragePaths
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class SaveBitmapCoroutine(
    private val maxWidth: Int,
    private val bitmap: Bitmap,
    private val maxHeight: Int,
    private val fileName: String,
    private val callback: (Boolean, String?) -> Unit
) {

    suspend fun save() {
        // Target size is at most 500KB, lowering quality down to 10
        val maxFileSize = 500 * 1024
        var quality = 100
        // The smaller ratio makes the image fit both bounds; for example, a 2000x1000 bitmap with
        // a 1000x1000 limit gives ratio 0.5 and comes out 1000x500.
        val ratio = minOf(maxWidth.toFloat() / bitmap.getWidth(), maxHeight.toFloat() / bitmap.getHeight())
        val width = (ratio * bitmap.getWidth()).toInt()
        val height = (ratio * bitmap.getHeight()).toInt()
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
        var compressed: ByteArray
        lateinit var newBitmap: Bitmap
        do {
            val byteArrayOutputStream = ByteArrayOutputStream()
            newBitmap = scaledBitmap.copy(scaledBitmap.config!!, true)
            newBitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream)
            compressed = byteArrayOutputStream.toByteArray()
            // This check comes before the decrement, so quality 10 is the last attempt and its
            // output is kept even if it is still over 500KB.
            if (quality <= 10) break
            quality -= 10
        } while (compressed.size > maxFileSize)
        val outFile = File(StoragePaths.attendancePicDir, "$fileName.jpg")

        try {
            outFile.parentFile?.mkdirs()
            outFile.outputStream().use { fileOutputStream ->
                fileOutputStream.write(compressed)
                fileOutputStream.flush()
            }
            withContext(Dispatchers.Main) {
                callback(true, outFile.absolutePath)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            AppLogger.logWarningWithThrowable("考勤照片保存失败，file:${fileName}", e)
            withContext(Dispatchers.Main) {
                callback(false, null)
            }
        } finally {
            // Both working bitmaps are recycled whatever the outcome, and the bitmap passed in is
            // left alone.
            newBitmap.recycle()
            scaledBitmap.recycle()
        }
    }

}
