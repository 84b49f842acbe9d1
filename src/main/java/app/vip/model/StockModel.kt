/*
 * Synchronizes shop stock between this POS, its backend and LAN devices. On a master shop, backend
 * stock operations are fetched, run once with saving off, and the results reported. Once the
 * report is accepted they run again with saving on, then the stored commodity stock is broadcast
 * to the LAN and local edits are pushed. Local changes to commodity units and materials are kept
 * as StockOperateEditDto rows keyed by operate id and department id, updated in place if present
 * and inserted otherwise. uploadAllEdit sends every stored edit row and deletes those still
 * unchanged after a successful reply, so edits persist until the backend accepts them.
 */
package app.vip.model

import android.accounts.NetworkErrorException
import app.core.BaseApplication
import app.bean.util.PosHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.util.JsonUtil
import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.dramelio.recopos.mvvm.model.bean.StockOperate
import com.dramelio.recopos.mvvm.model.bean.StockOperateDealWithResult
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.StockOperateEditDto
import com.dramelio.recopos.mvvm.model.dao.dto.StockOperateEditDtoDao
import app.model.email.api.PosApi.StockApi
import com.melvitix.tool.bean.Bean
import com.dramelio.recopos.mvvm.model.lan.LanModel
import app.report.settlement.ShopInfoStore
import com.dramelio.recopos.mvvm.view.util.extensions.firstOrNull
import com.dramelio.recopos.mvvm.view.util.extensions.singleDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The DAO fields are read from the shared session when the object is first used.
 * stockOperateEditDtoDao backs every edit-row lookup and save here, and uploadAllEdit also uses it
 * as its lock.
 */
object StockModel {

    /**
     * dealWithOperates uses this to resolve operations of type 1 to materials.
     */
    val materialQuery = MaterialModel()
    @JvmField val materialDtoDao = BaseDao.getDaoSession().materialDtoDao
    @JvmField val stockOperateEditDtoDao = BaseDao.getDaoSession().stockOperateEditDtoDao
    @JvmField val commodityUnitDtoDao = BaseDao.getDaoSession().commodityUnitDtoDao

    fun downloadAndDealWithStockOperate() {
        // Only a master shop pulls backend operations; elsewhere the call does nothing, not even
        // the LAN dispatch in finally, because it returns before the try.
        if (!SessionState.shop.isMaster) return
        try {
            // Failures inside the coroutine land in this handler and are only logged and reported.
            // That includes the NetworkErrorException uploadOperateResults throws on a non-200
            // reply, so a failed report leaves the second pass unrun.
            GlobalScope.launch(singleDispatcher + CoroutineExceptionHandler { _, e ->
                e.printStackTrace()
                ExceptionLogger.reportException(e, "")
            }) {
                // The response is cast unchecked to a nullable Bean of operations. A null body, a
                // code other than 200, or null or empty data ends the work before either pass
                // runs.
                BaseApplication.getRetrofit().create(StockApi::class.java).let { api ->
                    api.fetchOperateRecords(
                        ShopInfoStore.getCurrentShop()?.token.orEmpty(),
                        PosHelper.getVersionCode(BaseApplication.appContext).toString()
                    ) as Bean<List<StockOperate>>?
                }.also { response ->
                    if (response == null || response.code != 200 || response.data.isNullOrEmpty()) return@also

                    response?.data?.run {
                        // The first pass only validates (withSave false) and its results are
                        // reported to the backend; the operations are applied locally by the
                        // second pass, and only after that report gets a 200. The LAN then gets
                        // the stock they leave.
                        dealWithOperates(this, false).run {
                            // Inside run, this is the list of first-pass results, which is what
                            // gets uploaded. response.data is read again for the saving pass
                            // because this no longer refers to the operations.
                            uploadOperateResults(
                                this, onSuccess = {
                                    dealWithOperates(response?.data!!, true)
                                    dispatchToLan(null)
                                    uploadAllEdit()
                                }
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown while starting the coroutine reach this catch; errors inside
            // it go to the CoroutineExceptionHandler above.
            e.printStackTrace()
            ExceptionLogger.reportException(e, "")
        } finally {
            // finally runs as soon as launch returns, before the fetch finishes, so the LAN first
            // gets the stock as it stands before this sync. The success path dispatches again once
            // the second pass has run.
            dispatchToLan(null)
        }
    }

    // Validates each backend stock operation and hands it to the material or commodity handler
    private fun dealWithOperates(
        operates: List<StockOperate>,
        withSave: Boolean
    ): List<StockOperateDealWithResult> {
        // Builds one result per operation, in input order, so the report lines up with the fetched
        // list; an empty input yields an empty list.
        return ArrayList<StockOperateDealWithResult>().apply {
            operates.forEach { item ->
                val handleMaterial =
                    StockOperationHandler(item, withSave)
                val handleCommodity =
                    StockOperationApplier(item, withSave)
                // Default result for this item's id. Each failure branch sets a cause on it and
                // yields it, while a resolved item yields whatever its handler returns.
                val itemResult = StockOperateDealWithResult(item.id, 1, null)
                // Checks run in order: channel must be 1, deptId must be non-blank and resolve to
                // a department, type must be 1 or 2, and operateId must be non-blank and resolve.
                // Example: channel 1, type 2, a known department and an unknown operateId yields
                // the not-found cause naming that id.
                val result = when {
                    item.channel != 1 -> {
                        itemResult.setFailCause("channel 不是'后台操作")
                    }

                    !item.deptId.isNullOrBlank() -> {
                        DepartmentQueries.getDepartmentById(item.deptId)?.let { deptDto ->
                            when (item.type) {
                                1 -> {
                                    if (item.operateId.isNullOrBlank()) {
                                        itemResult.setFailCause("原料id为空")
                                    } else {
                                        materialQuery.getMaterial(item.operateId)?.let { material ->
                                            handleMaterial(material, deptDto)
                                        } ?: itemResult.setFailCause("找不到原料id:${item.operateId}")
                                    }
                                }

                                2 -> {
                                    if (item.operateId.isNullOrBlank()) {
                                        itemResult.setFailCause("原料id为空")
                                    } else {
                                        // Type 2 resolves operateId against commodity units
                                        // through CommodityModel instead of materials.
                                        CommodityModel.findUnitById(item.operateId)
                                            ?.let { unit ->
                                                handleCommodity(unit, deptDto)
                                            } ?: itemResult.setFailCause("找不到原料id:${item.operateId}")
                                    }
                                }

                                else -> {
                                    itemResult.setFailCause("未知的type")
                                }
                            }
                        } ?: itemResult.setFailCause("找不到部门id:${item.deptId}")
                    }

                    else -> {
                        itemResult.setFailCause("部门id为空")
                    }
                }
                // Exactly one result is added per operation, whichever branch produced it.
                add(result)
            }
        }
    }

    /**
     * Sends the first-pass results wrapped by PosHelper.wrapBean along with the shop token.
     * onSuccess runs inside this suspend call only on a 200; a null body or any other code throws
     * NetworkErrorException to the caller.
     */
    private suspend fun uploadOperateResults(
        list: List<StockOperateDealWithResult>,
        onSuccess: () -> Unit
    ) {
        BaseApplication.getRetrofit().create(StockApi::class.java)
            .updateOperateRecordStatus(PosHelper.wrapBean(list), ShopInfoStore.getCurrentShop()?.token.orEmpty()).let { it as Bean<String>? }.run {
                if (this == null || this.code != 200) {
                    throw NetworkErrorException("接口:editOperateRecordStatus,库存同步结果上传失败")
                } else {
                    onSuccess()
                }
            }
    }


    /**
     * Broadcasts every stored commodity stock row in one CommoditySyncBean, and a null or empty
     * table sends nothing. deviceName goes straight to LanModel, and the calls in this file pass
     * null.
     */
    fun dispatchToLan(deviceName: String?) {
        BaseDao.findAll(BaseDao.getDaoSession().commodityStockDtoDao)?.let { list ->
            if (list.isNotEmpty()) {
                LanModel.dispatchCommodityInfoToLan(
                    CommoditySyncBean(commodityStockList = list),
                    deviceName
                )
            }
        }
    }

    /**
     * The save methods key edit rows by this pair: a match is updated in place, and null leads to
     * an insert.
     */
    fun findEditDto(operateId: String, deptId: String): StockOperateEditDto? =
        stockOperateEditDtoDao.queryBuilder()
            .where(
                StockOperateEditDtoDao.Properties.OperateId.eq(operateId),
                StockOperateEditDtoDao.Properties.DeptId.eq(deptId)
            ).firstOrNull()


    /**
     * A blank deptId or empty list does nothing. Found rows are collected for one updateInTx and
     * new ones for one insertList, so three units with one stored row give one update and two
     * inserts before the optional upload.
     */
    fun saveUnitEdits(list: List<CommodityUnitDto>, deptId: String, upload: Boolean) {
        if (deptId.isBlank() || list.isEmpty()) return
        val listToSave = arrayListOf<StockOperateEditDto>()
        val listToUpdate = arrayListOf<StockOperateEditDto>()
        list.forEach { unit ->
            findEditDto(unit.unitId, deptId)?.let {
                listToUpdate.add(it.apply {
                    // with(CommodityModel) supplies the receiver for its getStockQuantityForDept
                    // extension. Updates refresh quantity, cost price and creator but keep the
                    // timestamp stored at insert.
                    this.quantity = with(CommodityModel) { unit.getStockQuantityForDept(deptId) }
                    this.costPrice = unit.costPrice
                    createBy = SessionState.currentUser?.id.orEmpty()

                })
            } ?: {
                // The literal 2 sits where material rows pass 1, matching the type values
                // dealWithOperates uses for units and materials. Unit rows store 0.0 where
                // material rows store a stock number, and a missing shop or user is stored as an
                // empty string.
                listToSave.add(
                    StockOperateEditDto(
                        null,
                        ShopInfoStore.getCurrentShop()?.id.orEmpty(),
                        unit.unitId,
                        deptId,
                        2,
                        0,
                        0,
                        with(CommodityModel) { unit.getStockQuantityForDept(deptId) },
                        0.0,
                        unit.costPrice,
                        SessionState.currentUser?.id.orEmpty(),
                        System.currentTimeMillis()
                    )
                )
            }.run { this.invoke() }
        }
        run {
            // Inserts go before updates, and the upload, when requested, comes last so its
            // snapshot includes both.
            if (listToSave.isNotEmpty()) BaseDao.insertList(stockOperateEditDtoDao, listToSave)
            if (listToUpdate.isNotEmpty()) BaseDao.updateInTx(stockOperateEditDtoDao, listToUpdate)
            if (upload) uploadAllEdit()
        }
    }

    /**
     * Single-unit form: updates are written at once with BaseDao.update rather than batched, and a
     * blank deptId returns before anything is saved or uploaded.
     */
    fun CommodityUnitDto.saveUnitEdit(deptId: String, upload: Boolean) {
        if (deptId.isBlank()) return
        findEditDto(this.unitId, deptId)?.let {
            it.quantity = with(CommodityModel) { this@saveUnitEdit.getStockQuantityForDept(deptId) }
            it.costPrice = this.costPrice
            it.createBy = SessionState.currentUser?.id.orEmpty()
            BaseDao.update(stockOperateEditDtoDao, it)
        } ?: {
            val entry = StockOperateEditDto(
                null,
                ShopInfoStore.getCurrentShop()?.id.orEmpty(),
                this.unitId,
                deptId,
                2,
                0,
                0,
                with(CommodityModel) { this@saveUnitEdit.getStockQuantityForDept(deptId) },
                0.0,
                this.costPrice,
                SessionState.currentUser?.id.orEmpty(),
                System.currentTimeMillis()
            )
            BaseDao.insert(stockOperateEditDtoDao, entry)
        }.run { this.invoke() }
        if (upload) uploadAllEdit()
    }

    fun MaterialDto.saveMaterialEdit(
        formType: Int,
        deptId: String,
        upload: Boolean
    ) {
        if (deptId.isBlank()) return
        findEditDto(this.materialId, deptId)?.let {
            it.quantity = this.getQuantityInStock(deptId)
            // For an existing row the stored materialType decides whether formType is kept; for a
            // new row this material's type decides. Example: formType 3 on a row with materialType
            // 2 stores 0.
            it.operateStockForm = if (it.materialType == 1) formType else 0
            it.stockNumber = PosHelper.getMaterialStockNumber(this, deptId)
            it.costPrice = this.costPrice
            it.createBy = SessionState.currentUser?.id.orEmpty()
            BaseDao.update(stockOperateEditDtoDao, it)
        } ?: {
            val entry = StockOperateEditDto(
                null,
                ShopInfoStore.getCurrentShop()?.id.orEmpty(),
                this.materialId,
                deptId,
                1,
                this.materialType,
                if (this.materialType == 1) formType else 0,
                this.getQuantityInStock(deptId),
                PosHelper.getMaterialStockNumber(this, deptId),
                this.costPrice,
                SessionState.currentUser?.id.orEmpty(),
                System.currentTimeMillis()
            )
            BaseDao.insert(stockOperateEditDtoDao, entry)
        }.run { invoke() }
        if (upload) uploadAllEdit()
    }

    /**
     * Passes formType 0, so operateStockForm ends up 0 whatever the material type.
     */
    fun MaterialDto.saveMaterialEditDefault(deptId: String, upload: Boolean) {
        saveMaterialEdit(0, deptId, upload)
    }

    /**
     * Batch form without a formType: both updated and inserted rows get operateStockForm 0.
     */
    fun saveMaterialEdits(list: List<MaterialDto>, deptId: String, upload: Boolean) {
        if (deptId.isBlank() || list.isEmpty()) return
        val listToSave = arrayListOf<StockOperateEditDto>()
        val listToUpdate = arrayListOf<StockOperateEditDto>()
        list.forEach { material ->
            findEditDto(material.materialId, deptId)?.let {
                listToUpdate.add(it.apply {
                    this.quantity = PosHelper.getMaterialStockQuantity(material, deptId)
                    this.operateStockForm = 0
                    this.stockNumber = PosHelper.getMaterialStockNumber(material, deptId)
                    this.costPrice = material.costPrice
                    this.createBy = SessionState.currentUser?.id.orEmpty()
                })
            } ?: {
                listToSave.add(
                    StockOperateEditDto(
                        null,
                        ShopInfoStore.getCurrentShop()?.id.orEmpty(),
                        material.materialId,
                        deptId,
                        1,
                        material.materialType,
                        0,
                        material.getQuantityInStock(deptId),
                        PosHelper.getMaterialStockNumber(material, deptId),
                        material.costPrice,
                        SessionState.currentUser?.id.orEmpty(),
                        System.currentTimeMillis()
                    )
                )
            }.run { this.invoke() }
        }
        run {
            // Same order as saveUnitEdits: inserts, then batched updates, then the optional
            // upload.
            if (listToSave.isNotEmpty()) BaseDao.insertList(stockOperateEditDtoDao, listToSave)
            if (listToUpdate.isNotEmpty()) BaseDao.updateInTx(stockOperateEditDtoDao, listToUpdate)
            if (upload) uploadAllEdit()
        }
    }

    /**
     * Callers return at once; the network call runs on Dispatchers.IO and its outcome is not
     * passed back.
     */
    fun uploadAllEdit() {
        // The lock covers only taking the snapshot and starting the upload. The snapshot is
        // detached, so saves meanwhile load rows of their own. On a 200 the snapshot rows still
        // stored as sent are deleted, so rows inserted or saved again after the snapshot remain
        // for the next upload; on any other outcome every row is kept and sent again.
        synchronized(stockOperateEditDtoDao) {
            stockOperateEditDtoDao.loadAll().let { loadAll ->
                stockOperateEditDtoDao.detachAll()
                // An empty table starts no coroutine.
                if (loadAll.isNotEmpty()) {
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            BaseApplication.getRetrofit().create(StockApi::class.java).editShopMaterialCommodity(
                                PosHelper.wrapBean(loadAll), ShopInfoStore.getCurrentShop()?.token.orEmpty()
                            )?.let { it as Bean<String> }?.let {
                                if (it.code == 200) {
                                    // A snapshot row is deleted only when its JSON equals that of
                                    // the row reloaded by id, so any field changed since the
                                    // snapshot keeps it.
                                    BaseDao.deleteInTx(stockOperateEditDtoDao, loadAll.filter { sent -> JsonUtil.toJson(sent) == JsonUtil.toJson(stockOperateEditDtoDao.load(sent.id)) })
                                }
                            }
                        } catch (e: Exception) {
                            // Network and cast errors are only logged and reported; nothing
                            // retries here, so the rows go out with the next call to
                            // uploadAllEdit.
                            e.printStackTrace()
                            ExceptionLogger.reportException(e, "")
                        }
                    }
                }
            }
        }
    }


}
