/*
 * Pushes one attendance record, named by the attendance_id input, to the LAN device at the
 * worker's ip and stores any record the device sends back. It does nothing when isIpOffline is set
 * or when the id or ip is empty. A failed reply or an exception reports the ip through
 * postOfflineDevices and asks for a retry.
 */
package com.dramelio.recopos.mvvm.model.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import app.vip.model.AttendanceRecordRepo
import com.dramelio.recopos.mvvm.model.lan.andserver.LanAttendanceApi
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess

import app.core.BaseApplication
class updateAttendanceUlToLanWork(context: Context, params: WorkerParameters) :
    BaseCoroutineWorker(context, params) {
    companion object {
        private val lanAttendanceApi = BaseApplication.getRetrofit().create(LanAttendanceApi::class.java)
    }
    override suspend fun doWork(): Result {
        // Success here drops the job rather than deferring it while isIpOffline holds.
        if (isIpOffline) return Result.success()
        try {
            val attendanceRecordId = inputData.getString("attendance_id")
            if (attendanceRecordId.isEmptyValue() || ip.isEmptyValue()) return Result.success()
            // A record not found here ends the work as success, as there is nothing to send.
            val attendanceRecordDto = AttendanceRecordRepo.findById(attendanceRecordId!!)
                ?: return Result.success()
            val baseIResult = lanAttendanceApi.updateAttendanceRecordUrl(ip!!, attendanceRecordDto!!)
            return if (baseIResult.isSuccess) {
                // Only a non-empty data payload is written through insertRecord, so an empty reply
                // still ends as success and leaves the local record as it was.
                if (baseIResult?.data.isNotEmpty()) {
                    AttendanceRecordRepo.insertRecord(baseIResult!!.data)
                }
                Result.success()
            } else {
                // The ip is reported through postOfflineDevices before WorkManager is asked to
                // retry.
                postOfflineDevices(ip)
                Result.retry()
            }
        } catch (e: Exception){
            e.printStackTrace()
            e.message
            // Exceptions take the same path as a failed reply: the ip is reported, then a retry is
            // asked for.
            postOfflineDevices(ip)
            return Result.retry()
        }
    }
}
