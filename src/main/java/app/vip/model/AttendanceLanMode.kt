/*
 * Keeps attendance records in sync between a master device and its slave devices over the LAN. The
 * two suspend functions run on a slave: each calls the master at SessionState.shop.masterIp,
 * writes the result to the local DAO and reports back through callbacks on the main thread. Each
 * call is wrapped in safeCallApiCoroutine and safeCallApiEndCoroutine. Pushing records from master
 * to slaves and uploading them from slave to master are deferred to WorkManager one-time jobs.
 * Whether each path runs depends on SessionState.shop.isMaster.
 */
package app.vip.model

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.business.AppHelper.getStringById
import app.business.SessionState
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import app.core.BaseApplication
import app.crash.ExceptionLogger.reportException
import app.util.ActivityStack
import app.util.JsonUtil
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.CreateAttendanceRecordReq
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao
import com.dramelio.recopos.mvvm.model.lan.andserver.LanAttendanceApi
import com.dramelio.recopos.mvvm.model.workmanager.DispatcherAttendanceToLanWork
import com.dramelio.recopos.mvvm.model.workmanager.updateAttendanceUlToLanWork
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.util.concurrent.TimeUnit

object AttendanceLanMode {
    /**
     * Created once when the object is first used and shared by both network calls.
     */
    private val  lanAttendanceApi = BaseApplication.retrofit.create(LanAttendanceApi::class.java)
    /**
     * Local attendance table; createRecordFromMaster writes to it directly, while the merge path
     * goes through AttendanceRecordRepo.
     */
    private val  attendanceRecordDtoDao = BaseDao.getDaoSession().attendanceRecordDtoDao

    /**
     * 从主设备 创建考勤记录
     * */
    suspend fun createRecordFromMaster(req: CreateAttendanceRecordReq, onSuccess:(AttendanceRecordDto)->Unit, onFail:(String)->Unit){
        // While this stays false, exceptions are only printed and turned into a message for
        // onFail.
        val reportError = false
        try {
            // safeCallApiCoroutine only starts when a top activity exists, but
            // safeCallApiEndCoroutine in finally runs on every exit path.
            val activity = ActivityStack.getTopActivity()
            activity?.run {
                withContext(Dispatchers.Main) { this@run.safeCallApiCoroutine() }
            }

            val result = lanAttendanceApi.createAttendanceRecordFromMaster(SessionState.shop.masterIp,req)
            if (result.isSuccessWithData){
                val data = result?.data
                // The data!! below depends on this non-empty check having passed.
                if (data.isNotEmpty()) {
                    // The record is stored locally before onSuccess runs, so the callback can read
                    // it back from the database.
                    BaseDao.insert(attendanceRecordDtoDao, data)
                    withContext(Dispatchers.Main) {
                        onSuccess(data!!)
                    }
                } else withContext(Dispatchers.Main) {
                    onFail(result?.msg ?: getStringById(R.string.the_serve_exception))
                }
            }else  withContext(Dispatchers.Main) {
                onFail(result?.msg ?: getStringById(R.string.the_serve_exception))
            }
        }catch (e: Exception) {
            e.printStackTrace()
            // Connection and socket errors get the generic network_error text; any other exception
            // passes on its own message, or the server-exception text if it has none.
            val isNetworkError = e is ConnectException || e is SocketException

            if (reportError && !isNetworkError) {
                reportException(e, "")
            }
            withContext(Dispatchers.Main) {
                onFail(if (isNetworkError) getStringById(R.string.network_error) else e.message?: getStringById(
                    R.string.the_serve_exception))
            }
        }finally {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }

    /**
     * 从主设备 获取最近的 考勤记录
     * */
    suspend fun getRecentAttendanceRecordsFromMaster(dao: UserDao, onSuccess:()->Unit, onFail:(String)->Unit){
        val reportError = false
        try {
            val activity = ActivityStack.getTopActivity()
            activity?.run {
                withContext(Dispatchers.Main) { this@run.safeCallApiCoroutine() }
            }

            val result = lanAttendanceApi.getRecentAttendanceRecordsFromMaster(SessionState.shop.masterIp,dao)
            if (result.isSuccessWithData){
                val data = result?.data
                if (data.isNotEmpty()) {
                    val needUpdateAttendance = mutableListOf<AttendanceRecordDto>()
                    val needInsertAttendance = mutableListOf<AttendanceRecordDto>()
                    data!!.forEach {
                        // Each record from the master is matched to a local copy by id to decide
                        // whether to insert it, keep local photo URLs in it, or skip it.
                        val oldAttendance = AttendanceRecordRepo.findById(it.id)
                        if (oldAttendance.isEmptyValue()){
                            // 本地未存储， 直接存储
                            needInsertAttendance.add(it)
                        }else{
                            // 本地已存储，则判断是否需要更新
                            if (oldAttendance!!.clockInUrl.isNotEmpty() && it.clockInUrl.isEmptyValue()){
                                // The local copy has a clock-in URL that the master lacks, so the
                                // local URL is kept and uploaded is reset to 0. The record is then
                                // both saved and sent back to the master.
                                it.clockInUrl = oldAttendance.clockInUrl
                                it.uploaded = 0
                                needUpdateAttendance.add(it)
                                needInsertAttendance.add(it)
                            }
                            // This is the same rule for clock-out. The contains checks stop a
                            // record from being added twice when both URLs were restored.
                            if (oldAttendance.clockOutUrl.isNotEmpty() && it.clockOutUrl.isEmptyValue()){
                                it.clockOutUrl = oldAttendance.clockOutUrl
                                it.uploaded = 0
                                if (!needInsertAttendance.contains(it)) needInsertAttendance.add(it)
                                if (!needUpdateAttendance.contains(it)) needUpdateAttendance.add(it)
                            }
                            // Otherwise the master's copy replaces the local one only if it is
                            // newer. For example, a local updateTime of 100 against a master value
                            // of 120 is saved, while equal values are skipped.
                            if (!needInsertAttendance.contains(it) && it.updateTime > oldAttendance.updateTime) {
                                needInsertAttendance.add(it)
                            }
                        }
                    }
                    // Records are saved before their uploads are queued, so each upload job can
                    // find its record locally by id.
                    if (needInsertAttendance.isNotEmpty()) AttendanceRecordRepo.insertRecords(needInsertAttendance)
                    if (needUpdateAttendance.isNotEmpty()) needUpdateAttendance.forEach {
                        enqueueUpdateToMaster(it.id)
                    }
                }
                // onSuccess runs even when the master returned an empty list.
                withContext(Dispatchers.Main) {
                    onSuccess()
                }
            }else  withContext(Dispatchers.Main) {
                onFail(result?.msg ?: getStringById(R.string.error_check_record))
            }
        }catch (e: Exception) {
            e.printStackTrace()
            val isNetworkError = e is ConnectException || e is SocketException

            if (reportError && !isNetworkError) {
                reportException(e, "")
            }
            withContext(Dispatchers.Main) {
                onFail(if (isNetworkError) getStringById(R.string.network_error) else e.message?: getStringById(
                    R.string.error_check_record))
            }
        }finally {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }

    /**
     *  拉取给定ID的考勤记录， 然后通过lan 分发给在设备
     */
    fun dispatchById(id: String) {
        // Wraps a single id as a one-element list.
        dispatchToSlaves(listOfNotNull(id))
    }

    /**
     * 拉取给定id列表的 考勤记录。 然后通过lan 分发给在设备
     */
    fun dispatchToSlaves(ids: List<String>) {
        // Only the master pushes records out; on a slave this call does nothing.
        if (SessionState.shop.isMaster) {
            DeviceStatusStore.instance.devices.forEach {
                // The tag joins the worker class name, the ids list's string form and the device
                // IP. Sending the same ids to the same device again cancels the earlier pending
                // job.
                val tag = DispatcherAttendanceToLanWork::class.java.name + ids + it.key.ip
                WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
                // The worker gets the target IP and the ids as JSON. If it asks to retry, the
                // delay grows linearly from 10 seconds.
                val workRequest = OneTimeWorkRequest.Builder(DispatcherAttendanceToLanWork::class.java)
                    .setInputData(Data.Builder()
                        .putString("ip", it.key.ip)
                        .putString("attendance_ids", JsonUtil.toJson(ids))
                        .build()
                    )
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                    .addTag(tag)
                    .build()
                WorkManager.getInstance(BaseApplication.appContext).enqueue(workRequest)
            }
        }
    }

    /**
     * 从设备：通过 lan 把给定ID的考勤记录更新到主设备
     */
    fun enqueueUpdateToMaster(id: String) {
        // Only a slave uploads to the master.
        if (!SessionState.shop.isMaster) {
            // There is one tag per id, so queuing the same record again replaces any job still
            // pending for it.
            val tag = updateAttendanceUlToLanWork::class.java.name + id
            WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag)
            // The master IP is read when the job is queued, not when it runs.
            val workRequest = OneTimeWorkRequest.Builder(updateAttendanceUlToLanWork::class.java)
                .setInputData(Data.Builder()
                    .putString("ip", SessionState.shop.masterIp)
                    .putString("attendance_id", id)
                    .build()
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10, TimeUnit.SECONDS)
                .addTag(tag)
                .build()
            WorkManager.getInstance(BaseApplication.appContext).enqueue(workRequest)
        }
    }

}
