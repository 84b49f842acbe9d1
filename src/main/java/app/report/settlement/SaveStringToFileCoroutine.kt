/*
 * Writes a string into fileName inside the app's external files folder for folderName, holding
 * MutexHolder.mutex so that concurrent callers write one at a time. The old path is first passed
 * to AppUtils.deleteRecursively and then created again empty. Errors while writing or closing are
 * only printed.
 */
package app.report.settlement

import android.content.Context
import app.check.util.AppUtils
import kotlinx.coroutines.sync.withLock
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter

/**
 * 将输入的字符串写入到文件中
 * @param context 上下文
 * @param folderName 文件夹名
 * @param fileName 文件名
 * @param content 要写入的字符串
 */
suspend fun saveStringToFileCoroutine( context: Context,  folderName: String,  fileName: String,  content: String) {

        // 加锁，保证同一时间只有一个写入操作
        MutexHolder.mutex.withLock {
            // getExternalFilesDir may return null, and File(null, fileName) then uses fileName on
            // its own as a relative path.
            val femFileDir:File? = context.getExternalFilesDir(folderName)
            val femFile =  File(femFileDir, fileName)
            AppUtils.deleteRecursively(femFile.path)
            // This call sits outside the try, so its IOException reaches the caller.
            femFile.createNewFile()
            var bufferedWriter: BufferedWriter? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                fileOutputStream = FileOutputStream(femFile)
                bufferedWriter = BufferedWriter(OutputStreamWriter(fileOutputStream))
                bufferedWriter.write(content)
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    bufferedWriter?.close()
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
}
