/*
 * Sends shop-table requests from this device to a master over the LAN and stores the master's
 * table snapshot in the local database. Each network call sends the master IP from SessionState
 * through a Retrofit-created ShopTableRequestApi, then reports the outcome on the main thread
 * through a callback or a toast. Several entry points start work on GlobalScope with
 * Dispatchers.IO and return at once, so a caller cannot assume its callback has already run.
 * Releasing a table's pay lock is queued with WorkManager so it can be retried.
 * saveShopTableResult rewrites the tables, the merge records and the orders, sorting each order
 * into the open or the cold order table.
 */
package app.vip.model

import android.widget.Toast
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.business.SessionState
import app.check.util.AppUtils
import app.core.BaseApplication
import app.crash.ExceptionLogger
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.dramelio.recopos.mvvm.model.bean.ModifyShopTableNumberOfPeopleReq
import com.dramelio.recopos.mvvm.model.bean.order.Payment
import com.dramelio.recopos.mvvm.model.bean.recoposorder.AntiSettlementReq
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.model.lan.andserver.ShopTableRequestApi
import com.dramelio.recopos.mvvm.model.workmanager.UnlockShopTablePayLockStatusToMasterWork
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Kotlin object, so a single instance per process holds the API proxy and the lock used by
 * saveShopTableResult.
 */
object LanShopTableModel {
    /** The object itself, under the name the Java callers use. */
    @JvmField
    val instance: LanShopTableModel = this

    /**
     * Created when the object is first touched, so BaseApplication's Retrofit must be ready by
     * then; each call still passes the master IP as its first argument.
     */
    val shopTableApi: ShopTableRequestApi = BaseApplication.getRetrofit().create(ShopTableRequestApi::class.java)

    // The notify functions below hand the message over to the main thread
    /** Shows the message of a failed request to the master (empty when it sent none). */
    suspend fun showFailMsg(message: String?, dto: ShopTableDto? = null) {
        // Toasts must be shown from the main looper, and withContext suspends the caller until the
        // toast has been posted.
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message.orEmpty(), Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyShopTableFailure(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyShopTableMissing(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyShopTableLocked(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Linear scan that returns the first list element whose tableUuid equals the one in dto, so
     * the caller gets the list's copy rather than dto; e.g. a uuid matching the second of three
     * entries returns that second entry. A null list, an empty list or no match gives null.
     */
    fun findByTableUuid(dto: ShopTableDto, list: List<ShopTableDto>?): ShopTableDto? {
        if (list.isNullOrEmpty()) {
            return null
        }
        for (table in list) {
            if (table.getTableUuid() == dto.getTableUuid()) {
                return table
            }
        }
        return null
    }

    suspend fun notifyLockFailure(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyOpenTableFailure(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyOpenTableError(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyTableOpened(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyUpdateFailure(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyUpdateError(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyOrderQueryFailure(message: String) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyPeopleCountFailure(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyPeopleCountError(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifySyncFailure(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyStatusChanged(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    suspend fun notifyVersionConflict(message: String, dto: ShopTableDto) {
        withContext(Dispatchers.Main) {
            Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The pair (first, second) is the request body; whatever the master answers, success or not,
     * its msg is passed to callback on the main thread.
     */
    suspend fun antiAll(first: String, second: String, callback: (String) -> Unit) {
        val reportException = false
        try {
            val bean: Bean<*> = shopTableApi.antiAll(SessionState.shop.getMasterIp(), Pair(first, second))
            withContext(Dispatchers.Main) {
                callback(bean.msg)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportException) {
                ExceptionLogger.reportException(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun getShopTable(shopTableDto: ShopTableDto, successResult: (ShopTableDto) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            successResult(shopTableDto)
        }
    }

    /**
     * Exactly one of onSuccess or onFail runs per call, always on the main thread; success is
     * decided by the isSuccess extension on the returned Bean.
     */
    suspend fun modifyShopTableNumberOfPeople(req: ModifyShopTableNumberOfPeopleReq, onSuccess: () -> Unit, onFail: (String) -> Unit) {
        val reportException = false
        try {
            val bean: Bean<*> = shopTableApi.modifyShopTableNumberOfPeople(SessionState.shop.getMasterIp(), req)
            withContext(Dispatchers.Main) {
                if (bean.isSuccess) {
                    onSuccess()
                } else {
                    onFail(bean.msg)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportException) {
                ExceptionLogger.reportException(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                // message is nullable, so an exception without a message reaches onFail as the
                // text "null".
                onFail(message.toString())
            }
        }
    }

    fun updateShopTable(shopTable: ShopTableDto, number: Int, name: String, note: String, successResult: (ShopTableDto) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            successResult(shopTable)
        }
    }

    fun updateShopTableNumber(shopTable: ShopTableDto, number: Int, successResult: (ShopTableDto) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            successResult(shopTable)
        }
    }

    /**
     * The order, payments and remark travel together in one AntiSettlementReq; the master's msg is
     * toasted whether it succeeded or not, and the caller gets no result back.
     */
    suspend fun orderAntiSettle(dto: OrderDto, list: List<Payment>, remark: String) {
        val reportException = false
        try {
            val bean: Bean<*> = shopTableApi.antiSettlement(SessionState.shop.getMasterIp(), AntiSettlementReq(dto, list, remark))
            withContext(Dispatchers.Main) {
                Toast.makeText(BaseApplication.getAppContext(), bean.msg, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (reportException) {
                ExceptionLogger.reportException(e, "")
            }
            val message = e.message
            withContext(Dispatchers.Main) {
                Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun queryLocalOrderExists(localOrderId: String, result: (Boolean) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            result(false)
        }
    }

    /** Opens the table through the master; successResult runs on the main thread. */
    fun openTable(shopTable: ShopTableDto, numberOfPeople: Int, jobUserId: String?, bookRecordId: String?, successResult: (ShopTableDto) -> Unit) {
        // Null jobUserId or bookRecordId become empty strings before openTableCoroutine runs on
        // the IO coroutine, and openTable returns before the request finishes.
        GlobalScope.launch(Dispatchers.IO) {
            openTableCoroutine(shopTable, numberOfPeople, jobUserId ?: "", bookRecordId ?: "", successResult)
        }
    }

    fun fastOrderSettlementConfirm(order: OrderDto, memberCardInfo: com.dramelio.recopos.mvvm.model.bean.MemberCardInfo?, authMode: Int,
                                   vipSettlementRes: com.dramelio.recopos.mvvm.model.bean.VipSettlementRes?, result: (Boolean) -> Unit) {
        // All arguments go into a FastOrderSettlement that is invoked on an IO coroutine, so this
        // method returns before the settlement completes.
        GlobalScope.launch(Dispatchers.IO) {
            FastOrderSettlement(order, memberCardInfo, authMode, vipSettlementRes, result).invoke()
        }
    }

    fun enqueueUnlockPayLock(allowSplitLock: Boolean, tableUuid: String) {
        // The master IP is read now and stored in the input data, so a later change in
        // SessionState does not redirect work already queued; the keys are string literals and
        // must match what the worker reads.
        val work = OneTimeWorkRequest.Builder(UnlockShopTablePayLockStatusToMasterWork::class.java)
            .setInputData(
                Data.Builder()
                    .putString("ip", SessionState.shop.getMasterIp())
                    .putBoolean("allowSplitLock", allowSplitLock)
                    .putString("tableUuid", tableUuid)
                    .build()
            )
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS)
            .addTag("com.dramelio.recopos.mvvm.model.workmanager.UnlockShopTablePayLockStatusToMasterWork").build()
        // Plain enqueue, not unique work: calling this twice for the same table queues two
        // independent requests.
        WorkManager.getInstance(BaseApplication.getAppContext()).enqueue(work)
    }

    /**
     * Synchronized on the object, so two snapshots cannot interleave their delete and insert steps
     * here; writes to these tables from elsewhere are not covered by this lock.
     */
    @Synchronized
    fun saveShopTableResult(shopTableResult: ShopTableResult) {
        // Tables are inserted over the existing rows without a prior deleteAll, whereas both merge
        // tables are emptied first so that merges absent from the snapshot disappear.
        BaseDao.insertList(BaseDao.getDaoSession().getShopTableDtoDao(), shopTableResult.shopTableList)
        BaseDao.deleteAll(BaseDao.getDaoSession().getShopTableMergeDtoDao())
        BaseDao.deleteAll(BaseDao.getDaoSession().getShopTableMergeMapperDao())
        BaseDao.insertList(BaseDao.getDaoSession().getShopTableMergeDtoDao(), shopTableResult.shopTableMergeDtoList)
        BaseDao.insertList(BaseDao.getDaoSession().getShopTableMergeMapperDao(), shopTableResult.shopTableMergeMapperList)
        val orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao()
        val orderList = shopTableResult.orderList
        val handler = mainHandler
        // When the order list is empty, no order rows change at all, so existing local orders are
        // kept.
        if (AppUtils.isNotEmpty(orderList)) {
            val coldOrderList = ArrayList<ColdOrderDto>()
            val openOrderList = ArrayList<OrderDto>()
            for (dto in orderList) {
                // Orders of type 0 or 5, or whose table is already closed, go to the cold order table
                if (dto.getType() != 0 && dto.getType() != 5 && dto.getTableCloseTime() <= 0L) {
                    openOrderList.add(dto)
                    continue
                }
                coldOrderList.add(dto.toColdOrderDto())
            }
            if (AppUtils.isNotEmpty(openOrderList)) {
                BaseDao.insertList(orderDtoDao, openOrderList)
            }
            if (AppUtils.isNotEmpty(coldOrderList)) {
                // Cold orders are written before their ids are deleted from the open table, so if
                // the delete fails an order is left in both tables rather than in neither.
                BaseDao.insertList(BaseDao.getDaoSession().getColdOrderDtoDao(), coldOrderList)
                val ids = coldOrderList.map { it.id }
                // The ids of the converted cold orders are used as keys into the open order table,
                // so each order ends up in only one of the two tables.
                BaseDao.deleteByKeyInTx(BaseDao.getDaoSession().getOrderDtoDao(), ids)
            }
        }
    }
}
