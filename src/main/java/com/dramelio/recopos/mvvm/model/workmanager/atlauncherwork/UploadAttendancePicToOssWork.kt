/*
 * Uploads the photos of locally stored attendance records to OSS as a WorkManager job and writes
 * each returned URL back through AttendanceRecordRepo. enqueueUpload schedules the job, and doWork
 * takes records one at a time until the repo returns none. A record whose photo file is missing
 * gets the URL "-" so the loop can move past it. The callback-based OssModel.uploadFile is bridged
 * into the coroutine by suspendCancellableCoroutine, and any failed upload or exception ends the
 * run through retryOrFail(3).
 */
package com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto
import com.dramelio.recopos.mvvm.model.workmanager.BaseCoroutineWorker
import app.crash.ExceptionLogger
import app.model.email.api.PosApi.AttendanceApi
import app.vip.model.OssModel
import app.vip.model.AttendanceRecordRepo
import app.report.settlement.AppLogger
import app.check.util.AppUtils
import com.dramelio.recopos.app.MyApplication
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.concurrent.TimeUnit

class UploadAttendancePicToOssWork(context: Context, workerParams: WorkerParameters) :
    BaseCoroutineWorker(context, workerParams) {

    companion object {

        val serviceInstance = MyApplication.retrofit.create(AttendanceApi::class.java)

        /**
         * The fully qualified class name serves as the work tag.
         */
        val TAG = UploadAttendancePicToOssWork::class.java.name

        internal val WORKER_NAME = "upload_attendance_pic_work"
        fun enqueueUpload() {
            // With LINEAR backoff, WorkManager waits 10 s times the attempt count before each
            // retry, so 10 s, 20 s, 30 s.
            val request = OneTimeWorkRequest.Builder(UploadAttendancePicToOssWork::class.java)
                    .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            10, TimeUnit.SECONDS
                    )
                    .addTag(TAG)
                    .build()
            // Under KEEP, a new request is dropped while unique work with this name is still
            // pending or running.
            WorkManager.getInstance(MyApplication.appContext)
                    .enqueueUniqueWork(
                            WORKER_NAME,
                            ExistingWorkPolicy.KEEP, //如果已经在执行，不覆盖，继续原来的工作
                            request
                    )
        }
    }

    //是否还有待上传的记录
    private var hasPending: Boolean = true

    override suspend fun doWork(): Result {
        val reportCrash = false
        try {
            do {
                // The loop ends only when this returns null or when a run fails, so it moves
                // forward only if updateClockUrl changes which record comes back next.
                val attendanceRecordDto = AttendanceRecordRepo.findLocalRecord()
                if (attendanceRecordDto != null) {
                    hasPending = true
                    val pic_url = attendanceRecordDto.clockInUrl
                    //如果上班没有上传照片则上传上班照片，否则都效下班照片
                    val isClockIn = pic_url == null || pic_url.isBlank()
                    val clock_pic_path = if (isClockIn)
                        attendanceRecordDto.clockInPath
                    else
                        attendanceRecordDto.clockOutPath
                    val file = File(clock_pic_path)
                    // Writing "-" makes the URL non-blank, so the next pass does not pick the same
                    // missing photo again. The 500 ms delay spaces out these skips.
                    if (!AppUtils.isNotEmpty(clock_pic_path) || !file.exists()) {
                        AppLogger.logWarning("上传照片时，照片丢失！！！$clock_pic_path")
                        AttendanceRecordRepo.updateClockUrl(attendanceRecordDto, "-", isClockIn)
                        delay(500)
                        continue
                    }
                    try {
                        // Exactly one of the two callbacks resumes this continuation, with true
                        // only when the URL has been stored.
                        val isSuccess = suspendCancellableCoroutine<Boolean> { continuation ->
                            OssModel.uploadFile(file,
                                { url: String ->
                                    var recordPo = AttendanceRecordRepo.findById(attendanceRecordDto!!.id)
                                    if (recordPo != null) {
                                        if (isClockIn) recordPo.clockInUrl = url else recordPo.clockOutUrl = url
                                        recordPo.uploaded = 1
                                        recordPo.updateTime = System.currentTimeMillis()
                                        AttendanceRecordRepo.updateClockUrl(recordPo, url, isClockIn)
                                        continuation.resume(true) {

                                        }
                                    } else {
                                        // If the record no longer exists, the result is false, and
                                        // the run goes to retryOrFail(3).
                                        continuation.resume(false) {
                                        }
                                    }
                                },
                                { e ->
                                    val msg = "上传考勤照片失败：$e"
                                    continuation.resume(false) {}
                                }
                            )
                        }
                        // Any failed upload ends the run through retryOrFail(3), so records
                        // after it wait for a later attempt.
                        if (!isSuccess) {
                            hasPending = false
                            return retryOrFail(3)
                        }
                    } catch (e: Exception) {
                        hasPending = false
                        e.message
                        return retryOrFail(3)
                    }
                } else {
                    // With nothing left to upload, the loop ends and the work reports success.
                    hasPending = false
                }
            } while (hasPending)
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportCrash) {
                //崩溃报告
                ExceptionLogger.reportException(e, "")
            }
            e.message
            // This catches exceptions thrown by repo calls outside the upload block, and they are
            // retried the same way.
            return retryOrFail(3)
        }
    }


}
