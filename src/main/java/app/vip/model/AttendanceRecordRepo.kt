/*
 * Keeps attendance records in the local DAO and merges them with the server's. A clock action goes
 * through saveClockRecord, which looks up the user's latest record with findTodayRecordByUser and
 * either edits it or creates a new one. The photo URL is filled in later by updateClockUrl, which
 * saves the record, passes it to AttendanceLanMode and queues the server upload work.
 * queryFromServiceAndInsert pulls server pages and stores only rows that are new or newer, keeping
 * photo URLs the server lacks. Most reads call detachAll first so they see database rows rather
 * than cached entities, and every edit here resets uploaded to 0, the value getRecentRecords
 * selects.
 */
package app.vip.model

import android.net.Uri
import app.bean.util.PosHelper.wrapBean
import app.business.SessionState
import app.business.AppHelper.getStringById
import app.core.BaseApplication
import app.model.email.api.PosApi
import app.provider.CustomProvider
import app.util.DeviceSerial
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.QueryAttendanceReq
import com.dramelio.recopos.mvvm.model.bean.QueryAttendanceRes
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao
import com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.UploadAttendanceRecordToServerWork
import com.dramelio.recopos.mvvm.view.util.extensions.firstOrNull
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.dramelio.recopos.mvvm.view.util.extensions.queryBuilderDetached
import com.dramelio.recopos.mvvm.view.util.extensions.truncateToDayStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException
import java.util.ArrayList
import java.util.Calendar

object AttendanceRecordRepo {

    init {
        val uri = Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "AttendanceRecord/")
    }

    /**
     * Created once, the first time the object is used, from the application's shared Retrofit
     * instance.
     */
    private val service = BaseApplication.getRetrofit().create(PosApi.AttendanceApi::class.java)

    /**
     * Fetched from the shared DAO session when the object is initialised; all queries and inserts
     * here use it, except findTodayRecordByUser, which asks the session again.
     */
    private val recordDao = BaseDao.getDaoSession().attendanceRecordDtoDao

    /**
     * 获取最近的考勤记录
     *
     * @param limit 查询数量限制，默认为50
     * @return 考勤记录列表
     */
    fun getRecentRecords(limit: Int = 50): List<AttendanceRecordDto> {
        // A device whose shop is not the master gets an empty list and no query runs.
        if (!SessionState.shop.isMaster) return ArrayList()
        var qb = recordDao.queryBuilderDetached()
        // Only rows still marked uploaded = 0 are returned, newest update first, at most limit
        // rows.
        qb.where(AttendanceRecordDtoDao.Properties.Uploaded.eq(0))
        qb.orderDesc(AttendanceRecordDtoDao.Properties.UpdateTime)
        qb.limit(limit)
        return qb.build().list()
    }

    /**
     * 保存打卡记录到本地数据库
     *
     * @param user         用户信息
     * @param isClockIn    true表示上班打卡，false表示下班打卡
     * @param localFilePath 打卡照片本地路径
     * @param deviceId     打卡设备ID
     * @param deviceName   打卡设备名称
     * @param deviceSn     打卡设备序列号
     * @param timeZoneId   时区ID
     * @param currentTime  当前时间戳
     */
    fun saveClockRecord(
        user: UserDao,
        isClockIn: Boolean,
        localFilePath: String,
        deviceId: String,
        deviceName: String,
        deviceSn: String,
        timeZoneId: String,
        currentTime: Long
    ): AttendanceRecordDto? {
        // This is the user's latest record by clock-in time, from today or from the last 30 days
        // when cross-day is allowed; both branches below decide from it.
        var record = findTodayRecordByUser(user.id)
        if (isClockIn) {
            // An open record is kept, and it is changed only when its clock-in is later than now.
            // For example, with a stored clock-in of 09:00 and no clock-out, a clock-in at 08:30
            // moves it to 08:30, while one at 10:00 leaves it as it is.
            if (record != null && record.clockInTime != 0L && (record.clockInTime <= 0 || record.clockOutTime <= 0)) {
                if (record.clockInTime > 0 && record.clockInTime > currentTime) {
                    record.clockInTime = currentTime
                    record.inTimeZoneId = timeZoneId
                    record.clockInPath = localFilePath
                    record.clockInDeviceId = deviceId
                    record.clockInDeviceName = deviceName
                    record.clockInDeviceSn = deviceSn
                    record.updateTime = currentTime
                    record.allowCrossDay = SessionState.shop?.attendanceSetting?.allowCrossDay ?: false
                    record.uploaded = 0
                }
            } else {
                // Reached when there is no record, its clock-in time is 0, or it already has a
                // positive clock-in and clock-out. A completed shift therefore starts a new
                // record, with a random UUID, this shop, the user's fields and the arguments.
                record = AttendanceRecordDto(
                    DeviceSerial.randomUuid(),
                    SessionState.shop.id,
                    user.id,
                    user.userNumber,
                    user.nickName,
                    currentTime,
                    timeZoneId,
                    localFilePath,
                    null,
                    deviceId,
                    deviceName,
                    deviceSn,
                    0,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SessionState.shop?.attendanceSetting?.allowCrossDay ?: false,
                    0,
                    null,
                    currentTime,
                    currentTime,
                    0
                )
            }
        } else {
            // A clock-out fills an empty clock-out or replaces an earlier one. A stored 17:00
            // followed by an 18:00 clock-out becomes 18:00, but a stored 19:00 is kept.
            if (record != null && (record.clockOutTime == 0L || record.clockOutTime in 1..<currentTime)) {
                record.clockOutTime = currentTime
                record.outTimeZoneId = timeZoneId
                record.clockOutPath = localFilePath
                record.clockOutDeviceId = deviceId
                record.clockOutDeviceName = deviceName
                record.clockOutDeviceSn = deviceSn
                record.updateTime = currentTime
                record.allowCrossDay = SessionState.shop?.attendanceSetting?.allowCrossDay ?: false
                record.uploaded = 0
            } else {
                // With no record found, or a stored clock-out at or after currentTime or below 0,
                // nothing is saved and the record (possibly null) is returned unchanged.
                return record
            }
        }

        // An open clock-in record that was not moved earlier is still written again here,
        // unchanged.
        if (null != record) {
            insertRecord(record)
        }
        return record
    }

    /**
     * 查找本机打卡但还没有照片地址的记录
     *
     * @return 最近更新的一条记录，没有则返回null
     */
    fun findLocalRecord(): AttendanceRecordDto? {
        // Dropping the cached entities makes the query read current rows, including URLs written
        // by other code paths.
        recordDao.detachAll()
        var qb = recordDao.queryBuilderDetached()
        // Matches records stamped on this device, by its serial, whose clock-in or clock-out URL
        // is still null.
        qb.whereOr(
            qb.and(
                AttendanceRecordDtoDao.Properties.ClockInUrl.isNull(),
                AttendanceRecordDtoDao.Properties.ClockInDeviceSn.eq(DeviceSerial.getSerial())
            ), qb.and(
                AttendanceRecordDtoDao.Properties.ClockOutUrl.isNull(),
                AttendanceRecordDtoDao.Properties.ClockOutDeviceSn.eq(DeviceSerial.getSerial())
            )
        )
        qb.orderDesc(AttendanceRecordDtoDao.Properties.UpdateTime)
        return qb.firstOrNull()
    }

    /**
     * 插入单条考勤记录到本地数据库
     */
    fun insertRecord(record: AttendanceRecordDto) {
        // Records for which isNotEmpty is false are silently skipped.
        if (record.isNotEmpty()) {
            BaseDao.insert(recordDao, record)
        }
    }

    /**
     * 插入多条考勤记录到本地数据库
     */
    fun insertRecords(records: List<AttendanceRecordDto>) {
        // An empty list causes no DAO call.
        if (records.isNotEmpty()) {
            BaseDao.insertList(recordDao, records)
        }
    }

    /**
     * 根据ID查询考勤记录
     */
    fun findById(id: String): AttendanceRecordDto? {
        val dao = recordDao
        // Without the detach, load could hand back an instance cached by an earlier query instead
        // of the stored row.
        dao.detachAll()
        return dao.load(id)
    }

    /**
     * 根据时间范围查询考勤记录
     */
    fun findByTimeRange(userId: String?, startTime: Long, endTime: Long): List<AttendanceRecordDto> {
        val dao = recordDao
        dao.detachAll()
        val qb = dao.queryBuilderDetached()
        // Both bounds are inclusive and apply to clock-in time; the later where is ANDed with this
        // one.
        qb.where(
            AttendanceRecordDtoDao.Properties.ClockInTime.ge(startTime),
            AttendanceRecordDtoDao.Properties.ClockInTime.le(endTime)
        )
        // A null or blank userId returns every user's records in the range.
        if (!userId.isNullOrBlank()) {
            qb.where(AttendanceRecordDtoDao.Properties.UserId.eq(userId))
        }
        qb.orderDesc(
            AttendanceRecordDtoDao.Properties.CreateTime,
            AttendanceRecordDtoDao.Properties.ClockInTime
        )
        return qb.build().list()
    }

    /**
     * 从服务器查询考勤分页数据并插入本地数据库
     * @param request 查询请求参数
     * @param onSuccess 查询成功回调，返回考勤分页数据
     * @param onFail 查询失败回调，返回错误信息
     */
    suspend fun queryFromServiceAndInsert(
        request: QueryAttendanceReq,
        onSuccess: (QueryAttendanceRes) -> Unit,
        onFail: (String) -> Unit
    ) {
        try {
            // 构建符合服务器要求的请求体
            val body = wrapBean(request)

            // 调用 API 接口查询考勤记录分页
            val response = service.fetchAttendancePage(body)

            // 检查响应是否成功
            if (response.isSuccessWithData) {
                // onSuccess still receives the data when rows is empty or null; only the merge is
                // skipped.
                val res = response?.data
                val rows = res?.rows
                if (null != res && null != rows && rows.isNotEmpty()) {
                    val updates = ArrayList<AttendanceRecordDto>()
                    // Each server row is compared with the local row that has the same id, so one
                    // network page can cost one local load per row.
                    rows.forEach { newValue ->
                        val old = findById(newValue.id)
                        // A local row keeps its photo URLs: a URL the server row lacks is copied
                        // in and the row is reset to uploaded = 0, so it is sent again.
                        if (!old.isEmptyValue()) {
                            // 服务端可能没有状态, 需要保存一下本地记录
                            if (old!!.clockInUrl.isNotEmpty() && newValue.clockInUrl.isEmpty()) {
                                newValue.clockInUrl = old.clockInUrl
                                newValue.uploaded = 0
                                updates.add(newValue)
                            }
                            if (old.clockOutUrl.isNotEmpty() && newValue.clockOutUrl.isEmpty()) {
                                newValue.clockOutUrl = old.clockOutUrl
                                newValue.uploaded = 0
                                if (!updates.contains(newValue)) {
                                    updates.add(newValue)
                                }
                            }
                            // Otherwise the server row is stored only if it is strictly newer.
                            // With local updateTime 1000 and server updateTime 900, the local row
                            // stays as it is.
                            if (!updates.contains(newValue) && newValue.updateTime > old.updateTime) {
                                updates.add(newValue)
                            }
                        } else {
                            // 服务端有数据, 本地没有数据
                            updates.add(newValue)
                        }
                    }
                    if (updates.isNotEmpty()) {
                        // All selected rows are written in a single list insert after the loop.
                        insertRecords(updates)
                    }
                }
                // 查询成功，返回考勤数据
                withContext(Dispatchers.Main) { onSuccess.invoke(response!!.data!!) }
            } else {
                // 查询失败，返回错误信息
                withContext(Dispatchers.Main) { onFail.invoke(response?.msg ?: getStringById(R.string.uknow)) }
            }
        } catch (e: Exception) {
            // 网络异常或其他错误，返回异常信息
            e.printStackTrace()
            // Socket-level failures get a localised network message; other exceptions use their
            // own message, falling back to the unknown-error string when that is null.
            val msg = if (e is ConnectException || e is SocketException) {
                getStringById(R.string.network_unavailable)
            } else e.message
            // An exception thrown inside onSuccess is also caught here, so onFail can follow
            // onSuccess.
            withContext(Dispatchers.Main) { onFail.invoke(msg ?: getStringById(R.string.uknow)) }
        }
    }

    /**
     * 查找用户当天（允许跨天时为近30天内）的最后一条打卡记录
     *
     * @param userId 用户ID
     * @return AttendanceRecordDto? 考勤记录，如果没有符合条件的打卡记录则返回null
     */
    fun findTodayRecordByUser(userId: String?): AttendanceRecordDto? {
        // A null or blank id returns null without querying.
        if (null == userId || userId.isBlank()) {
            return null
        }

        recordDao.detachAll()
        val allowCrossDay = SessionState.shop?.attendanceSetting?.allowCrossDay ?: false
        val dao = BaseDao.getDaoSession().attendanceRecordDtoDao
        val qb = dao.queryBuilderDetached()

        // 获取当天的开始和结束时间戳
        val calendar = Calendar.getInstance()
        // The lower bound is the start of today in the device's default time zone; todayEnd is
        // 23:59:59.999 of the same day.
        calendar.truncateToDayStart()
        val todayEnd = Calendar.getInstance()
        todayEnd.set(Calendar.HOUR_OF_DAY, 23)
        todayEnd.set(Calendar.MINUTE, 59)
        todayEnd.set(Calendar.SECOND, 59)
        todayEnd.set(Calendar.MILLISECOND, 999)

        qb.where(AttendanceRecordDtoDao.Properties.UserId.eq(userId))
        if (allowCrossDay) {
            // With cross-day allowed the window widens to start at midnight 30 days ago, so an
            // unfinished shift from an earlier day can still be found for clock-out.
            calendar.add(Calendar.DAY_OF_MONTH, -30)
        }
        qb.where(
            AttendanceRecordDtoDao.Properties.ClockInTime.ge(calendar.timeInMillis),
            AttendanceRecordDtoDao.Properties.ClockInTime.le(todayEnd.timeInMillis)
        )
        // The first row is therefore the most recent clock-in in the window.
        qb.orderDesc(AttendanceRecordDtoDao.Properties.ClockInTime)

        return qb.firstOrNull()
    }

    /**
     * 更新打卡记录的URL地址
     *
     * @param record 考勤记录
     * @param url 打卡照片的URL地址
     * @param isClockIn true表示签到URL，false表示签退URL
     */
    fun updateClockUrl(record: AttendanceRecordDto, url: String, isClockIn: Boolean) {
        // Leaving run early skips only the save and the picture task; LAN sync and upload are
        // still queued below.
        run {
            // "-" 不覆盖已有的地址，但仍然继续同步和上传
            if ("-" == url) {
                if (isClockIn && record.clockInUrl.isNotEmpty()) {
                    return@run
                }
                if (!(isClockIn) && record.clockOutUrl.isNotEmpty()) {
                    return@run
                }
            }
            if (isClockIn) {
                record.clockInUrl = url
            } else {
                record.clockOutUrl = url
            }
            record.uploaded = 0
            record.updateTime = System.currentTimeMillis()
            BaseDao.insert(recordDao, record)
            // The picture task runs in a new IO-dispatcher coroutine, so this method returns
            // without waiting for it.
            CoroutineScope(Dispatchers.IO).launch { DeletePictureTask(record).run() }
        }

        // A master device dispatches the record by id, while other devices queue it to be sent to
        // the master.
        if (SessionState.shop.isMaster) {
            AttendanceLanMode.dispatchById(record.id)
        } else {
            AttendanceLanMode.enqueueUpdateToMaster(record.id)
        }
        // The server upload work is enqueued on every call, including when the URL was left
        // unchanged.
        UploadAttendanceRecordToServerWork.enqueueUploadWork()
    }

}
