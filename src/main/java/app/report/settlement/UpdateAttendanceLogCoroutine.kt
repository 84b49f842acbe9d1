/*
 * Rebuilds AttendancePicLog.txt in StoragePaths.filesDir, with one line for each entry name in the
 * attendance picture directory.
 */
package app.report.settlement

import app.business.StoragePaths
import app.check.util.AppUtils
import java.io.File

fun updateAttendanceLogCoroutine() {
    try {
        val stringBuilder: StringBuilder = StringBuilder()
        val fileDir = File(StoragePaths.attendancePicDir)
        // listFiles returns null when the directory is missing or unreadable, and the log is then
        // written empty.
        val picList: Array<File>? = fileDir.listFiles()
        if (picList != null) {
            for (pic in picList) {
                stringBuilder.append(pic.name).append("\n")
            }
        }
        val s = stringBuilder.toString()
        AppUtils.writeFile(StoragePaths.filesDir, "AttendancePicLog.txt", s, false)
    } catch (ex: Exception) {
        ex.printStackTrace()
        AppLogger.logWarning("更新考勤图片日志文件失败:"+ex.message)
    }
}
