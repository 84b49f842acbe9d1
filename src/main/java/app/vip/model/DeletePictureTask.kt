/*
 * Deletes the local clock-in and clock-out photo files of one attendance record, then starts an
 * attendance log update on the IO dispatcher without waiting for it.
 */
package app.vip.model

import app.check.util.AppUtils
import app.report.settlement.updateAttendanceLogCoroutine
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class DeletePictureTask(private val record: AttendanceRecordDto) {
    suspend fun run() {
        val clockInUrl = record.clockInUrl
        // A file is removed only when the matching URL is set and non-empty; the path itself is
        // not checked first.
        if (clockInUrl != null && !AppUtils.isEmptyValue(clockInUrl)) {
            val file = File(record.clockInPath)
            if (file.exists()){
                file.delete()
            }
        }
        val clockOutUrl = record.clockOutUrl
        if (clockOutUrl != null && !AppUtils.isEmptyValue(clockOutUrl)) {
            val file = File(record.clockOutPath)
            if (file.exists()){
                file.delete()
            }
        }
        // The update runs in a new scope, so run() returns before it finishes and its failures
        // never reach the caller.
        CoroutineScope(Dispatchers.IO).launch {
            updateAttendanceLogCoroutine()
        }
    }
}
