/*
 * Keeps the local table-booking records in step with the cloud server and with the shop's master
 * device. Every read and write goes through one shared greenDAO DAO, and queries that must see the
 * stored rows call detachAll first so that cached entity objects are not handed back. Edits such
 * as a table change or an arrival load a record, change fields, set isUploaded to 0 and hand it to
 * a background coroutine. saveBookRecord then either stores it and runs the upload job (master) or
 * posts it to the master over the LAN (other devices). A successful sync or table change posts the
 * current time to BookTableLiveData so that observers reload.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.AppHelper
import app.business.SessionState
import app.business.AppHelper.getStringById
import app.core.BaseApplication
import app.crash.ExceptionLogger
import app.model.email.api.PosApi
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.bean.BaseReq
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi
import com.dramelio.recopos.mvvm.model.livedata.BookTableLiveData
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccessWithData
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import com.dramelio.recopos.mvvm.view.util.extensions.toJson2
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.greendao.query.WhereCondition
import java.net.ConnectException
import java.net.SocketException

object BookingShopTableModel {
    /** The object itself, under the name the Java callers use. */
    @JvmField
    val instance: BookingShopTableModel = this


    /**
     * The DAO is taken from the session once, when the object is first used.
     */
    @JvmField val bookingRecordDao = BaseDao.getDaoSession().shopTableBookingRecordDtoDao

    /**
     * Returns at once and does its work on GlobalScope's IO dispatcher, so the work is not tied to
     * any screen's lifecycle.
     */
    fun syncBookRecordsFromServer() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val bean = PosHelper.wrapBean(BaseReq())
                val response = bookingSyncApi.fetchBookings(bean) as com.melvitix.tool.bean.Bean<List<com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto>>?
                if (response.isSuccessWithData && response!!.data.isNotEmpty()) {
                    bookingRecordDao.detachAll()
                    val serverRecords = response.data!!
                    val serverIds = serverRecords.map { it.id }
                    // Only local rows whose ids appear in the response are loaded for comparison.
                    val localRecords = bookingRecordDao.queryBuilder().whereIn(ShopTableBookingRecordDtoDao.Properties.Id.columnName, serverIds).list()
                    val recordsToSave = mutableListOf<ShopTableBookingRecordDto>()
                    for (serverRecord in serverRecords) {
                        var exists = false
                        for (localRecord in localRecords) {
                            if (serverRecord.id == localRecord.id) {
                                // exists is set on an id match even when the server copy is not
                                // newer, so an equal or older server copy is not added as a new
                                // record.
                                exists = true
                                // only a newer server copy replaces the local one
                                if (serverRecord.updateTime > localRecord.updateTime) {
                                    recordsToSave.add(serverRecord)
                                    break
                                }
                            }
                        }
                        if (!exists) {
                            recordsToSave.add(serverRecord)
                        }
                    }
                    BaseDao.insertList(bookingRecordDao, recordsToSave)
                    // Posting a timestamp gives a new value on each call.
                    BookTableLiveData.postBookTableId(System.currentTimeMillis())
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Errors are reported with an empty tag and then swallowed, so callers never see a
                // failure.
                ExceptionLogger.reportException(e, "")
                e.message
            }
        }
    }

    /**
     * The top activity's loading state starts on Main before the save, and the finally block ends
     * it on Main whatever the outcome.
     */
    suspend fun saveBookRecord(
        bookingRecordDto: ShopTableBookingRecordDto,
        onSuccess: () -> Unit,
        onFailure: ((String) -> Unit)? = null
    ) {
        try {
            app.util.ActivityStack.getTopActivity()?.let { act -> withContext(Dispatchers.Main) { act.safeCallApiCoroutine() } }
            // On the master, the record is inserted locally first, then the upload job gets
            // onSuccess, wrapped in a lambda, and onFailure.
            if (SessionState.getShop().isMaster) {
                BaseDao.insert(bookingRecordDao, bookingRecordDto)
                val notifySaved = { onSuccess() }
                if (SessionState.getShop().isMaster) {
                    // The master uploads its unuploaded bookings to the cloud, then reports.
                    UploadBookingRecordJob(notifySaved, onFailure)()
                }
            } else {
                // On any other device, the record is posted as JSON to the master's IP.
                val lanRequsetApi = BaseApplication.getRetrofit().create(LanRequsetApi::class.java)
                val requestBean = PosHelper.wrapBean(bookingRecordDto)

                val requestJson = requestBean.let { toJson2(it) }
                val response = lanRequsetApi.saveBookRecord(SessionState.getShop().masterIp, requestJson)
                // On code 200 with data, the copy the master returns is stored locally, not the
                // record that was passed in.
                if (response != null && response.code == 200 && response.data != null) {
                    BaseDao.insert(bookingRecordDao, response.data)
                    onSuccess()
                } else {
                    // A rejected or null response falls back to the wait_payment_main string when
                    // there is no server message.
                    var message = response?.msg
                    if (message == null) {
                        message = getStringById(R.string.wait_payment_main)
                    }
                    onFailure?.invoke(message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var errMsg = e.message
            // Connection and socket errors are shown as fail_network. Other exceptions use their
            // own message, or wait_payment_main when the message is null.
            if (e is ConnectException || e is SocketException) {
                errMsg = getStringById(R.string.fail_network)
            }
            if (null == errMsg) {
                errMsg = getStringById(R.string.wait_payment_main)
            }
            onFailure?.invoke(errMsg)
        } finally {
            withContext(Dispatchers.Main) { safeCallApiEndCoroutine() }
        }
    }

    /**
     * Created once, when the object is first initialised.
     */
    val bookingSyncApi: PosApi.BookingApi = BaseApplication.getRetrofit().create(PosApi.BookingApi::class.java)

    /**
     * Returns at most 500 rows with isUploaded 0, newest createTime first, with ties broken by
     * newer updateTime.
     */
    fun queryUnuploadedRecords(): List<ShopTableBookingRecordDto> {
        bookingRecordDao.detachAll()
        return bookingRecordDao.queryBuilder()
            .where(ShopTableBookingRecordDtoDao.Properties.IsUploaded.eq(0))
            .orderDesc(ShopTableBookingRecordDtoDao.Properties.CreateTime, ShopTableBookingRecordDtoDao.Properties.UpdateTime)
            .limit(500)
            .list()
    }

    /**
     * Loads by primary key without detaching, so it may return the DAO's cached entity.
     */
    fun loadRecord(id: String): ShopTableBookingRecordDto? {
        return bookingRecordDao.load(id)
    }

    /**
     * An empty id list returns an empty list without running a query.
     */
    fun queryRecordsByIds(ids: List<String>): List<ShopTableBookingRecordDto> {
        if (ids.isEmpty()) return arrayListOf()
        bookingRecordDao.detachAll()
        return bookingRecordDao.queryBuilder()
            .whereIn(ShopTableBookingRecordDtoDao.Properties.Id.columnName, ids)
            .list()
    }

    fun queryTodayRecords(): List<ShopTableBookingRecordDto> {
        val now = System.currentTimeMillis()
        // SQLite turns both millisecond values into unix seconds and compares local calendar days.
        // A booking at 23:30 local time yesterday does not match today.
        val sql = "date(datetime(" + now + "/1000, 'unixepoch', 'localtime')) = date(datetime( " + ShopTableBookingRecordDtoDao.Properties.BookingDate.columnName + " /1000, 'unixepoch', 'localtime'))"
        // Canceled and already-arrived bookings are left out. Rows with NULL in those columns are
        // left out too, because NULL <> 1 is not true in SQL.
        return BaseDao.getDaoSession().shopTableBookingRecordDtoDao.queryBuilder()
            .where(WhereCondition.StringCondition(sql), ShopTableBookingRecordDtoDao.Properties.IsCanceled.notEq(1), ShopTableBookingRecordDtoDao.Properties.ArrivalStatus.notEq(1))
            .list()
    }

    /**
     * Filters in two stages, both inclusive. Records are chosen by updateTime in [start, end],
     * then their deposit payments by each payment's own createTime in that range. A payment
     * created before start on a record updated inside the range is dropped, and a payment on a
     * record updated outside the range is never examined.
     */
    @JvmStatic fun queryDepositPaymentsBetween(start: Long, end: Long): List<Payment> {
        bookingRecordDao.detachAll()
        val bookList = bookingRecordDao.queryBuilder()
            .where(ShopTableBookingRecordDtoDao.Properties.UpdateTime.ge(start),
                ShopTableBookingRecordDtoDao.Properties.UpdateTime.le(end))
            .list()
        val bookingList = mutableListOf<ShopTableBookingRecordDto>()
        for (record in bookList) {
            if (record.depositPayments != null && record.depositPayments.isNotEmpty()) {
                bookingList.add(record)
            }
        }
        val allPayments = mutableListOf<Payment>()
        for (record in bookingList) {
            val depositPayments = record.depositPayments
            allPayments.addAll(depositPayments)
        }
        val filteredPayments = mutableListOf<Payment>()
        for (payment in allPayments) {
            val createTime = payment.createTime
            if (createTime >= start && createTime <= end) {
                filteredPayments.add(payment)
            }
        }
        return filteredPayments
    }

    fun changeTable(recordId: String, newTable: ShopTableDto) {
        // An unknown id does nothing.
        val record = loadRecord(recordId) ?: return

        val newOrder = PosHelper.findOpenOrder(newTable)
        // The new table's originTableUuid is used unless it is null or blank, and then its
        // tableUuid is used.
        val originShopTableUuid = if (newTable.originTableUuid.isNullOrBlank()) newTable.tableUuid else newTable.originTableUuid

        record.originShopTableId = originShopTableUuid ?: ""
        record.shopTableAreaId = newTable.areaUuid
        record.shopTableAreaName = ShopTableRepository.getInstance().getAreaName(newTable.areaUuid) ?: ""
        record.shopTableId = newTable.tableUuid
        record.shopTableName = newTable.tableName
        // Links the booking to the new table's open order, or to an empty id when that table has
        // none.
        record.orderId = newOrder?.id ?: ""
        record.updateTime = System.currentTimeMillis()
        // Resetting isUploaded to 0 makes the record show up in queryUnuploadedRecords again.
        record.setIsUploaded(0)

        // Fire-and-forget: a success posts a refresh timestamp.
        GlobalScope.launch(Dispatchers.IO) {
            // A failed save shows its message as a toast.
            saveBookRecord(record, { BookTableLiveData.postBookTableId(System.currentTimeMillis()) }) { showMessage(it) }
        }
    }


    /** 把预约单的到店状态设为已到店：记录到店时间和所到的餐台，并重新上传。 */
    fun changeShopTableOfArrivalStatus(table: ShopTableDto, recordId: String) {
        val record = loadRecord(recordId) ?: return
        record.arrivalStatus = 1
        record.arrivalTime = System.currentTimeMillis()
        record.shopTableId = table.tableUuid
        record.shopTableName = table.tableName
        // arrivalTime and updateTime share one timestamp.
        record.updateTime = record.arrivalTime
        record.setIsUploaded(0)
        GlobalScope.launch(Dispatchers.IO) { BookingArrivedCoroutine(record)() }
    }

    /** 重置到店状态（餐台上没有留下订单时撤回已到店）。 */
    fun removeArrivalStatus(recordId: String) {
        val record = loadRecord(recordId) ?: return
        record.arrivalStatus = 0
        // arrivalTime goes back to 0 along with the status.
        record.arrivalTime = 0
        record.updateTime = System.currentTimeMillis()
        record.setIsUploaded(0)
        GlobalScope.launch(Dispatchers.IO) { ResetArrivalStatusTask(record).execute() }
    }
}
