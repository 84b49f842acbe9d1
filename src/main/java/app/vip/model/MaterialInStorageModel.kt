/*
 * Keeps local material operation records in step with the server and reads stock-in totals from
 * them. downloadOperationRecord fills an empty local table once, storing each downloaded record as
 * detail rows chosen by operation type plus one operation record row. uploadOperationRecord sends
 * records with upload status 0 back in batches and marks them 1. Two helpers rewrite detail lists
 * in place, and getInByTime sums stored-in quantities over a time window with one raw SQL join.
 */
package app.vip.model

import android.net.Uri
import app.bean.util.PosHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.model.email.api.PosApi
import app.model.email.api.PosApi2
import app.provider.CustomProvider
import app.report.settlement.ShopInfoStore
import app.util.ToastUtils
import com.dramelio.recopos.mvvm.model.bean.InStorageRecordUploadData
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDtoDao.Properties as InDetail
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao.Properties as OpRecord
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao
import com.melvitix.tool.bean.Bean
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import app.core.BaseApplication.getRetrofit
class MaterialInStorageModel {
    companion object {
        @JvmField
        val materialUri: Uri = Uri.parse(CustomProvider.CUSTOM_CONTENT_URI + "Material/")
        /**
         * Held in the companion, so one lock is shared by every instance and at most one upload
         * loop runs at a time.
         */
        private val mutex = Mutex()
    }

    val materialOperationRecordDao: MaterialOperationRecordDtoDao = BaseDao.getDaoSession().materialOperationRecordDtoDao
    val semiFinishedProductMakeRecordDao: SemiFinishedProductMakeRecordDtoDao = BaseDao.getDaoSession().semiFinishedProductMakeRecordDtoDao

    /**
     * Only entries of type 0 are changed, and only when the cached material has materialType 1; an
     * entry whose material is missing from the cache gives null here and is skipped. Matching
     * entries get their inStorageQuantity replaced in place by the PosHelper conversion result.
     */
    fun convertInStorageQuantities(mos: List<MaterialInStorageDetailDto>) {
        mos.filter { it.type == 0 }.forEach { mo ->
            val materialDto = (SessionState.materialCache[mo.materialId] as MaterialDto?)
            if (materialDto?.materialType == 1) {
                val result = (SessionState.materialCache[mo.materialId]!! as MaterialDto).let {
                    PosHelper.convertMeasureValueAlt(it, mo.inStorageQuantity)
                }
                mo.inStorageQuantity = result
            }
        }
    }

    /**
     * Writes the record's department id, department name and record id onto every detail in place,
     * linking them to that record; an empty list changes nothing.
     */
    fun fillOperationRecordInfo(information: List<MaterialInStorageDetailDto>, record: MaterialOperationRecordDto) {
        information.forEach { information ->
            information.departmentId = record.deptId
            information.departmentName = record.deptName
            information.operationRecordId = record.id
        }
    }

    /** A refused download (code not 200): its message is shown. */
    private fun handleFailedResponse(data: Bean<*>) {
        ToastUtils.show(data.msg)
    }

    /**
     * Runs only while the local operation record table is empty, so once any record exists
     * (downloaded or created locally) no download happens again. The request uses the shop token,
     * or an empty string when no shop is stored.
     */
    fun downloadOperationRecord() {
        if (materialOperationRecordDao.queryBuilder().count() > 0) return
        getRetrofit().create(PosApi::class.java)
                .let { apiService ->
                    GlobalScope.launch(Dispatchers.Default) {
                        apiService.fetchInventory(ShopInfoStore.getShop()?.token ?: "", 180)
                                .subscribe(object : Observer<Any> {

                                    // Network or stream errors are only printed; nothing is
                                    // inserted and no message is shown.
                                    override fun onError(e: Throwable) {
                                        e.printStackTrace()
                                    }

                                    override fun onComplete() {
                                    }

                                    override fun onSubscribe(d: Disposable) {
                                    }

                                    // On code 200 each downloaded record is stored by operation
                                    // type: types 1, 4 and 6 become in-storage detail rows, 2
                                    // becomes raw inventory rows, 5 and 7 become purchase detail
                                    // rows, and any other type stores no detail. The operation
                                    // record itself is inserted for every type.
                                    override fun onNext(data: Any) {
                                        data as Bean<*>
                                        if (data.code == 200) {
                                            val list = data.data as List<InStorageRecordUploadData>
                                            // An exception stops the loop at the failing record;
                                            // records already inserted stay in the database, and
                                            // the error is printed and reported.
                                            try {
                                                list.forEach {
                                                    when (it.operationType) {
                                                        1 -> {
                                                            BaseDao.insertList(BaseDao.getDaoSession().materialInStorageDetailDtoDao, it.mapInStorageDetail())
                                                        }
                                                        2 -> {
                                                            BaseDao.insertList(BaseDao.getDaoSession().rawInventoryMaterialRecordDtoDao, it.mapRawInventoryMaterialRecordDto())
                                                        }
                                                        4 -> {
                                                            BaseDao.insertList(BaseDao.getDaoSession().materialInStorageDetailDtoDao, it.mapInStorageDetail())
                                                        }
                                                        5 -> {
                                                            BaseDao.insertList(BaseDao.getDaoSession().purchaseDetailDtoDao, it.mapPurchaseDetailDto())
                                                        }
                                                        6 -> {
                                                            BaseDao.insertList(BaseDao.getDaoSession().materialInStorageDetailDtoDao, it.mapInStorageDetail())
                                                        }
                                                        7 -> {
                                                            BaseDao.insertList(BaseDao.getDaoSession().purchaseDetailDtoDao, it.mapPurchaseDetailDto())
                                                        }
                                                    }
                                                    BaseDao.insert(materialOperationRecordDao, it.convert2Dto())
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                ExceptionLogger.reportException(e, "")
                                            }
                                        } else {
                                            // Switches to the main thread because
                                            // handleFailedResponse shows a toast.
                                            GlobalScope.launch(Dispatchers.Main) {
                                                handleFailedResponse(data)
                                            }
                                        }
                                    }

                                })
                    }
                }
    }

    /**
     * Under the shared mutex, this loops over batches of at most 20 records with upload status 0,
     * oldest creation time first. Each batch is wrapped and sent, and blockingFirst waits for the
     * reply. A code 200 marks the batch 1 in one transaction, so the next query returns the
     * following records. For example, 45 pending records go up as 20, 20 and 5, and then an empty
     * query ends the loop.
     */
    fun uploadOperationRecord() {
        getRetrofit().create(PosApi2::class.java)
                .let { apiUrl ->
                    GlobalScope.launch {
                        mutex.withLock {
                            val count = 20
                            // Upload pending records in batches until none are left or a batch fails
                            while (true) {
                                val records = materialOperationRecordDao.queryBuilder()
                                        .where(MaterialOperationRecordDtoDao.Properties.UploadStatus.eq(0))
                                        .orderAsc(MaterialOperationRecordDtoDao.Properties.CreateTime)
                                        .limit(count)
                                        .list()
                                if (records.isNotEmpty()) {
                                    val bodys = records.map { InStorageRecordUploadData.createFromDto(it) }
                                    try {
                                        apiUrl.uploadInventory(SessionState.getShop().token, PosHelper.wrapBean(bodys))
                                                .blockingFirst()
                                                .also {
                                                    if (it.code == 200) {
                                                        records.forEach {
                                                            it.uploadStatus = 1
                                                        }
                                                        BaseDao.updateInTx(materialOperationRecordDao, records)
                                                    } else {
                                                        // A refused batch ends the whole run and releases
                                                        // the lock; its records keep status 0 and are
                                                        // retried by the next call.
                                                        return@withLock
                                                    }
                                                }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A failed request also ends the run, leaving the current
                                        // batch and any later records pending.
                                        return@withLock
                                    }
                                } else {
                                    return@withLock
                                }
                            }
                        }
                    }
                }
    }

    /**
     * Quantity stored in (operation types 1 and 6) for one material and department with a record
     * time from start to end, both inclusive.
     */
    fun getInByTime(start: Long, end: Long, materialId: String, deptId: String): Double {
        // Joins each operation record to its in-storage details through the detail's operation
        // record id and filters by type, the inclusive time range and the given material and
        // department. The parameters are bound in the order start, end, materialId, deptId to
        // match the four placeholders. The cursor is closed by use, and the result is 0.0 when the
        // cursor has no first row.
        return materialOperationRecordDao.database.rawQuery(
            "SELECT SUM(d.${InDetail.InStorageQuantity.columnName}) FROM ${materialOperationRecordDao.tablename} AS l " +
                "INNER JOIN ${MaterialInStorageDetailDtoDao.TABLENAME} AS d ON l.${OpRecord.Id.columnName} = d.${InDetail.OperationRecordId.columnName} " +
                "WHERE l.${OpRecord.OperationType.columnName} IN (1, 6) AND l.${OpRecord.CreateTime.columnName} >= ? AND l.${OpRecord.CreateTime.columnName} <= ? " +
                "AND d.${InDetail.MaterialId.columnName} = ? AND d.${InDetail.DepartmentId.columnName} = ?",
            arrayOf(start.toString(), end.toString(), materialId, deptId)
        ).use { if (it.moveToFirst()) it.getDouble(0) else 0.0 }
    }
}
