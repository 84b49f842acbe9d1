/*
 * Coroutine worker that loads the attendance records named by its input ids, posts them to the LAN
 * device at ip and stores whatever records that device sends back. The ip, the isIpOffline check
 * and postOfflineDevices come from BaseCoroutineWorker. A target already marked offline or missing
 * input ends the run as success. A failed reply or any exception reports the ip through
 * postOfflineDevices and asks WorkManager to retry.
 */
package com.dramelio.recopos.mvvm.model.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import app.core.BaseApplication
import app.util.JsonUtil
import app.vip.model.AttendanceRecordRepo
import com.dramelio.recopos.mvvm.model.lan.andserver.LanAttendanceApi
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.google.gson.reflect.TypeToken

/**
 * The master sends the attendance records with the ids in "attendance_ids" (a JSON list) to the
 * device at "ip", as updateAttendanceUlToLanWork does for one record.
 */
class DispatcherAttendanceToLanWork(context: Context, params: WorkerParameters) :
    BaseCoroutineWorker(context, params) {
    companion object {
        private val lanAttendanceApi = BaseApplication.getRetrofit().create(LanAttendanceApi::class.java)
    }

    override suspend fun doWork(): Result {
        if (isIpOffline) return Result.success()
        try {
            val idsJson = inputData.getString("attendance_ids")
            if (idsJson.isEmptyValue() || ip.isEmptyValue()) return Result.success()
            val ids: List<String> = JsonUtil.gson.fromJson(idsJson, object : TypeToken<List<String>>() {}.type)
            // Ids with no stored record are skipped, so fewer records than ids may be sent.
            val records = ids.mapNotNull { AttendanceRecordRepo.findById(it) }
            val baseIResult = lanAttendanceApi.disPatcherAttendanceRecords(ip!!, records)
            return if (baseIResult.isSuccess) {
                // An empty or null data list in a successful reply stores nothing.
                if (baseIResult?.data.isNotEmpty()) {
                    AttendanceRecordRepo.insertRecords(baseIResult!!.data)
                }
                Result.success()
            } else {
                postOfflineDevices(ip)
                Result.retry()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            postOfflineDevices(ip)
            return Result.retry()
        }
    }
}
