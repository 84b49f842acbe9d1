/*
 * Keeps the local commodity database in step with data from the cloud and the LAN, and answers
 * stock and unpack questions from it. syncLocalCommodityData replaces most tables outright but
 * merges stock rows by the pair (commodityUnitId, deptId), so local stockQuantity survives a sync.
 * Available stock is always stockQuantity minus withholding minus minimum, floored at zero, and
 * the unpack previews divide that figure by container rates. unpack sends a master shop through a
 * local transaction plus LAN broadcast, and any other shop through the server API. The suspend
 * network calls share one pattern: safeCallApiCoroutine on the top activity first, the callbacks
 * on Main, and safeCallApiEndCoroutine in finally.
 */
package app.vip.model

import com.dramelio.recopos.R
import app.bean.util.PosHelper.wrapBean
import app.util.ActivityStack
import app.util.DeviceUtils
import app.model.email.api.PosApi.CommodityApi
import app.core.BaseApplication
import app.util.listeners.safeCallApiCoroutine
import app.util.listeners.safeCallApiEndCoroutine
import app.report.settlement.AppLogger
import com.dramelio.recopos.mvvm.model.bean.AddCommodityParamReq
import com.dramelio.recopos.mvvm.model.bean.CommodityData
import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.dramelio.recopos.mvvm.model.bean.QueryBarcodeResponse
import com.dramelio.recopos.mvvm.model.bean.UnpackInfo
import com.dramelio.recopos.mvvm.model.bean.UnpackPreview
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityCategoryDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.divideHalfUp
import com.dramelio.recopos.mvvm.view.util.extensions.divideScaled
import com.dramelio.recopos.mvvm.view.util.extensions.firstOrNull
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import com.dramelio.recopos.mvvm.view.util.extensions.isSuccess
import com.dramelio.recopos.mvvm.view.util.extensions.toSingleList
import com.dramelio.recopos.mvvm.view.util.extensions.roundToScale
import com.dramelio.recopos.mvvm.view.util.extensions.safeCoroutineContext
import com.dramelio.recopos.mvvm.view.util.extensions.toJson
import com.dramelio.recopos.mvvm.view.util.extensions.whereIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.ConnectException
import java.net.SocketException

import app.crash.ExceptionLogger
import app.business.AppHelper
import app.business.SessionState
import com.melvitix.tool.bean.Bean
/**
 * A singleton, so every DAO and the API proxy below is shared by all callers in the process.
 */
object CommodityModel {
    /** The object itself, under the name the Java callers use. */
    @JvmField
    val instance: CommodityModel = this


    /**
     * Created eagerly when the object is first touched, so BaseApplication's Retrofit must be
     * ready before any use of CommodityModel, including plain DAO queries.
     */
    internal val api = BaseApplication.getRetrofit().create(CommodityApi::class.java)

    /**
     * Each DAO is fetched from the DaoSession on its first access, not when the object loads, so
     * merely referencing CommodityModel does not open the database.
     */
    val commodityDtoDao: CommodityDtoDao
            by lazy { BaseDao.getDaoSession().commodityDtoDao }

    val commodityUnitDtoDao: CommodityUnitDtoDao
            by lazy { BaseDao.getDaoSession().commodityUnitDtoDao }

    val commodityUnitContainDtoDao: CommodityUnitContainDtoDao
            by lazy { BaseDao.getDaoSession().commodityUnitContainDtoDao }

    val commodityStockDtoDao: CommodityStockDtoDao
            by lazy { BaseDao.getDaoSession().commodityStockDtoDao }

    val commodityUnitMaterialDtoDao: CommodityUnitMaterialDtoDao
            by lazy { BaseDao.getDaoSession().commodityUnitMaterialDtoDao }

    val productDtoDao: ProductDtoDao
            by lazy { BaseDao.getDaoSession().productDtoDao }

    /**
     * Private because only syncLocalCommodityData writes categories: it clears them at the start
     * and refills them at the end.
     */
    private val commodityCategoryDtoDao: CommodityCategoryDtoDao
            by lazy { BaseDao.getDaoSession().commodityCategoryDtoDao }


    /**
     * Two stock rows count as the same only when both commodityUnitId and deptId match; other
     * fields are ignored. It does a linear scan, so each merge loop below costs old size times new
     * size. An empty list returns true at once, so every candidate is treated as new.
     */
    private fun isNotInList(list: List<CommodityStockDto>, dto: CommodityStockDto): Boolean {
        if (list.isEmpty()) {
            return true
        }
        for (d in list) {
            if (dto.commodityUnitId == d.commodityUnitId && dto.deptId == d.deptId) {
                return false
            }
        }
        return true
    }

    /**
     * 将[CommoditySyncBean]中的实体信息更新进数据库
     */
    fun syncCommodities(
        syncBean: CommoditySyncBean,
        onComplete: () -> Unit,
        onFail: (msg: String) -> Unit
    ) {
        // callInTx runs CommoditySyncTask inside one greenDAO transaction, so an exception rolls
        // back its writes. Because onComplete is also inside the try, an exception thrown by
        // onComplete itself is reported and turns into onFail as well.
        try {
            BaseDao.getDaoSession().callInTx(CommoditySyncTask(syncBean))
            onComplete.invoke()
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionLogger.reportException(e, "")
            onFail.invoke(AppHelper.getStringById(R.string.wrong_add_commodity_when_save_to_db))
        }
    }

    /**
     * This runs without its own transaction, and each table is cleared before it is refilled.
     * Units, commodities, categories and type-1 products are deleted first. Contain and material
     * links are deleted right before they are refilled. If the incoming list for one of these
     * tables is null or empty, that table is left empty. Stock is the exception: it is merged, and
     * it is left untouched when commodityStockList is null or empty.
     */
    fun syncLocalCommodityData(data: CommodityData) {
        BaseDao.deleteAll(commodityUnitDtoDao)
        BaseDao.deleteAll(commodityDtoDao)
        BaseDao.deleteAll(commodityCategoryDtoDao)
        //清除
        productDtoDao.queryBuilder().where(ProductDtoDao.Properties.Type.eq(1)).buildDelete()
            .executeDeleteWithoutDetachingEntities()
        //更新
        data.commodityList?.takeIf { it.isNotEmpty() }?.let { list ->
            BaseDao.insertList(
                commodityUnitDtoDao,
                list.map { it.getUnitDtoList() }
                    .fold(mutableListOf<CommodityUnitDto>(), { acc, item -> acc.apply { addAll(item) } })
            )
            // Each commodity contributes several units, so the unit lists are flattened into one
            // list and inserted before the commodity rows themselves.
            BaseDao.insertList(commodityDtoDao,
                list.map { it.convert2Dto() }
            )
        }
        // The contain table is wiped whether or not commodityContainList is present, so a sync
        // without that list leaves no contain relations.
        BaseDao.deleteAll(commodityUnitContainDtoDao)
        data.commodityContainList?.takeIf { it.isNotEmpty() }?.let { list ->
            BaseDao.insertList(commodityUnitContainDtoDao,
                list.map { it.convert2Dto() }
            )
        }

        // Same rule as the contain table: the wipe happens first and unconditionally.
        BaseDao.deleteAll(commodityUnitMaterialDtoDao)
        data.commodityMaterialList?.takeIf { it.isNotEmpty() }?.let { list ->
            BaseDao.insertList(commodityUnitMaterialDtoDao,
                list.map { it.convert2Dto() }
            )
        }
        // 库存类
        data.commodityStockList?.takeIf { it.isNotEmpty() }?.let { stockList ->
            val newComStock = stockList.map { it.convert2Dto() }
            // When the table already has rows, the merge goes in three steps: insert new keys,
            // delete keys the server no longer sends, then refresh two fields on the keys both
            // sides share. When the table is empty, every incoming row is inserted as sent.
            val oldComStock = commodityStockDtoDao.loadAll()
            if (oldComStock.isNotEmpty()) {
                // 需要新增
                val insertList: MutableList<CommodityStockDto> = mutableListOf()

                // Only keys missing from the old table are inserted. New rows keep all their
                // incoming values, including stockQuantity.
                for (dto in newComStock) {
                    if (isNotInList(oldComStock, dto)) {
                        insertList.add(dto)
                    }
                }
                if (insertList.isNotEmpty()) {
                    BaseDao.insertList(
                        commodityStockDtoDao,
                        insertList
                    )
                }
                // 需要删除
                val deleteList: MutableList<CommodityStockDto> = mutableListOf()

                // Old rows whose (unit, dept) key is absent from the incoming list are deleted.
                // For example, with old rows {u1/d1, u2/d1} and incoming rows {u1/d1, u3/d1}, u3
                // is inserted and u2 is deleted.
                for (dto in oldComStock) {
                    if (isNotInList(newComStock, dto)) {
                        deleteList.add(dto)
                    }
                }

                if (deleteList.isNotEmpty()) {
                    BaseDao.deleteInTx(
                        commodityStockDtoDao,
                        deleteList
                    )
                }
                // 需要更新
                commodityStockDtoDao.detachAll()
                // detachAll clears the DAO's identity scope, so this reload returns fresh entities
                // reflecting the inserts and deletes above. In the example it returns u1 and u3.
                val oldComStockList = commodityStockDtoDao.loadAll()
                val updateList: MutableList<CommodityStockDto> = mutableListOf()
                // map is used only for its side effect: it collects every reloaded row whose key
                // also exists in the incoming list.
                oldComStockList.map { oldCom ->
                    newComStock.firstOrNull {
                        it.commodityUnitId == oldCom.commodityUnitId && it.deptId == oldCom.deptId
                    }?.let {
                        updateList.add(oldCom)
                    }
                }
                // Only withholdingStockQuantity and minAvailableInventory are copied from the
                // server row. stockQuantity and updateTime keep their local values, so counts kept
                // locally by updateStockQuantity are not overwritten by a sync.
                for (dto in updateList) {
                    val item =
                        newComStock.find {
                            it.commodityUnitId == dto.commodityUnitId && it.deptId == dto.deptId
                        }
                    //避免整个库存更新，只更新一部分
                    item?.let {
                        dto.withholdingStockQuantity = item.withholdingStockQuantity
                        dto.minAvailableInventory = item.minAvailableInventory
                    }
                }
                if (updateList.isNotEmpty()) {
                    BaseDao.updateInTx(
                        commodityStockDtoDao,
                        updateList
                    )
                }
            } else {
                // 全部新增
                BaseDao.insertList(
                    commodityStockDtoDao,
                    newComStock
                )
            }
        }
        // 商品分类 直接更新
        if (data.commodityMaterialCategoryList.isNotEmpty()) {
            // The category table was cleared at the start, so with an empty list it stays empty.
            // The !! relies on the isNotEmpty check above having passed.
            BaseDao.insertList(commodityCategoryDtoDao,
                data.commodityMaterialCategoryList!!.map { it.convert2Dto() }
            )
        }

        // These product beans go in unconverted. The type-1 products were deleted at the start
        // with executeDeleteWithoutDetachingEntities, which leaves any already loaded entities in
        // the identity scope.
        data.commodityProductList?.takeIf { !it.isEmpty() }?.let { list ->
            BaseDao.insertList(BaseDao.getDaoSession().productDtoDao,
                list
            )
        }
    }

    /**
     * These extensions are members of the object, so Kotlin callers need CommodityModel in scope
     * (for example via with(CommodityModel)) to call them on a CommodityUnitDto.
     */
    fun CommodityUnitDto.findStockForDept(deptId: String): CommodityStockDto? {
        // The match is exact on deptId. Unlike listStocksByUnitIds, there is no fallback to rows
        // with a blank or null department.
        return findStock(deptId, unitId)
    }

    fun CommodityUnitDto.getStockQuantityForDept(deptId: String): Double {
        // A missing stock row reads as 0.0 rather than null.
        return findStockForDept(deptId)?.stockQuantity ?: 0.0
    }

    /**
     * A missing row counts as all zeros and returns 0.0. A negative stockQuantity also gives 0.0.
     * Otherwise the result is stockQuantity − withholding − minAvailable, clamped at zero and
     * passed through roundToScale(2, 1). For example, 10 − 3 − 2 gives 5.0, while 4 − 3 − 2 = −1
     * gives 0.0.
     */
    fun CommodityUnitDto.getAvailableStockForDept(deptId: String): Double {
        val stock = findStockForDept(deptId)
        val stockQuantity = stock?.stockQuantity ?: 0.0
        val withholding = stock?.withholdingStockQuantity ?: 0.0
        val minAvailable = stock?.minAvailableInventory ?: 0.0
        if (!(stockQuantity < 0.0)) {
            val result = stockQuantity - withholding - minAvailable
            if (!(result < 0.0)) {
                return result.roundToScale(2, 1)
            }
        }
        return 0.0
    }

    /**
     * The same rule as getAvailableStockForDept, applied to a row already loaded. The difference
     * is computed twice: once in the guard and once for the result.
     */
    fun CommodityStockDto.getAvailableStock(): Double {
        if (!(stockQuantity < 0.0)
            && !(stockQuantity - withholdingStockQuantity - minAvailableInventory < 0.0)
        ) {
            val result = stockQuantity - withholdingStockQuantity - minAvailableInventory
            return result.roundToScale(2, 1)
        }
        return 0.0
    }

    /**
     * Produces "name/unit", for example "Cola/Can", and just the name when the unit label is
     * blank.
     */
    private fun getDisplayName(dto: CommodityUnitDto): String {
        val baseName = dto.name
        val unitLabel = dto.unit
        return if (!unitLabel.isBlank()) {
            "$baseName/$unitLabel"
        } else {
            baseName
        }
    }

    /**
     * Sums stockQuantity over every department for this unit, with no dept filter; no rows gives
     * 0.0. It reads raw quantity, not available stock.
     */
    fun CommodityUnitDto.getTotalStockQuantity(): Double {
        val unitId = this.unitId
        return commodityStockDtoDao
            .queryBuilder()
            .where(CommodityStockDtoDao.Properties.CommodityUnitId.eq(unitId))
            .list()
            .sumOf { it.stockQuantity }
    }

    /**
     * 更新库存，如果库存不存在则会新建
     */
    fun CommodityUnitDto.updateStockQuantity(deptId: String, quantity: Double) {
        // Sets an absolute quantity rather than adding to it. When no row exists for the dept and
        // unit, one is created through CommodityStockDto.newInstance. Otherwise the existing row
        // is overwritten, and updateTime is set to the current time only on that update path.
        val unitId = this.unitId
        val stock = findStock(deptId, unitId)
        if (stock == null) {
            val newStock = CommodityStockDto.newInstance(deptId, commodityId, this.unitId, quantity)
            BaseDao.insert(commodityStockDtoDao, newStock)
        } else {
            stock.stockQuantity = quantity
            stock.updateTime = System.currentTimeMillis()
            BaseDao.update(commodityStockDtoDao, stock)
        }
    }

    /**
     * Returns the first unit row with this unitId, or null when none exists.
     */
    fun findUnitById(id: String): CommodityUnitDto? {
        return commodityUnitDtoDao
            .queryBuilder()
            .where(CommodityUnitDtoDao.Properties.UnitId.eq(id))
            .firstOrNull()
    }

    /**
     * An empty id list returns a new empty list without running a query.
     */
    fun listUnitsByIds(ids: List<String>): List<CommodityUnitDto> {
        if (ids.isEmpty()) {
            return ArrayList()
        }
        return commodityUnitDtoDao
            .queryBuilder()
            .whereIn(CommodityUnitDtoDao.Properties.UnitId.columnName, ids)
            .list()
    }

    /**
     * The default argument is evaluated on each call, so it follows the current default
     * department. A blank deptId matches rows whose dept is the default department, "" or null. If
     * there is no default department, that narrows to "" or null. distinctBy keeps only the first
     * row the query returns for each unit, so a unit with both a "" row and a default-dept row
     * yields one of them.
     */
    fun listStocksByUnitIds(
        ids: List<String>,
        deptId: String = DepartmentQueries.getDefaultDepartment()?.id ?: ""
    ): List<CommodityStockDto> {
        if (ids.isEmpty()) {
            return ArrayList()
        }
        val defaultDeptId = DepartmentQueries.getDefaultDepartment()?.id ?: ""
        val queryBuilder = commodityStockDtoDao
            .queryBuilder()
        if (deptId.isBlank()) {
            queryBuilder.whereOr(
                CommodityStockDtoDao.Properties.DeptId.eq(defaultDeptId),
                CommodityStockDtoDao.Properties.DeptId.eq(""),
                CommodityStockDtoDao.Properties.DeptId.isNull
            )
        } else {
            queryBuilder.where(
                CommodityStockDtoDao.Properties.DeptId.eq(deptId)
            )
        }
        return queryBuilder
            .whereIn(CommodityStockDtoDao.Properties.CommodityUnitId.columnName, ids)
            .list()
            .distinctBy { it.commodityUnitId }
    }

    /**
     * Returns the first commodity with this commodityId, or null.
     */
    fun findCommodityById(id: String): CommodityDto? {
        return commodityDtoDao
            .queryBuilder()
            .where(CommodityDtoDao.Properties.CommodityId.eq(id))
            .firstOrNull()
    }

    /**
     * Requires both columns to match exactly. If several rows share the pair, only the first is
     * returned.
     */
    fun findStock(deptId: String, commodityUnitId: String): CommodityStockDto? {
        return commodityStockDtoDao
            .queryBuilder()
            .where(
                CommodityStockDtoDao.Properties.DeptId.eq(deptId),
                CommodityStockDtoDao.Properties.CommodityUnitId.eq(commodityUnitId)
            )
            .firstOrNull()
    }

    /**
     * 批量拆包
     * */
    suspend fun unpack(
        unPackList: List<UnpackInfo>,
        onSuccess: () -> Unit,
        onFail: (msg: String) -> Unit
    ) {
        // Branches on whether the shop is the master. The master path runs unpackAndBroadcast
        // directly, so its callbacks run on the caller's dispatcher. The secondary path delivers
        // its callbacks on Main. Both wrappers discard the stock list, so onSuccess takes no
        // arguments. The outer catch sees only errors thrown outside those two methods, because
        // each one catches its own. finally always runs safeCallApiEndCoroutine on Main.
        try {
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            if (SessionState.getShop().isMaster) {
                unpackAndBroadcast(unPackList, { onSuccess.invoke() }, onFail)
            } else {
                unpackFromSecondary(unPackList, { onSuccess.invoke() }, onFail)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            var err = e.message
            // Connection and socket errors are replaced with the localized disconnected message.
            // Any other error passes on its message, or "" when the message is null.
            if (e is ConnectException || e is SocketException) {
                err = AppHelper.getStringById(R.string.ERR_INTERNET_DISCONNECTED)
            }
            withContext(Dispatchers.Main) {
                onFail.invoke(err ?: "")
            }
        } finally {
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }

    /**
     * 单台拆包或者当前手机是主台
     * */
    fun unpackAndBroadcast(
        unPackList: List<UnpackInfo>,
        onSuccess: (data: List<CommodityStockDto>) -> Unit,
        onFail: (msg: String) -> Unit
    ) {
        // An empty request succeeds at once with an empty list: no transaction runs and nothing is
        // broadcast.
        if (unPackList.isEmpty()) {
            onSuccess.invoke(listOf())
            return
        }
        try {
            // UnpackDispatchTask receives this mutable list. After the transaction, its contents
            // decide whether a broadcast happens and which stock rows are sent.
            val unitIds = mutableListOf<String>()
            BaseDao.getDaoSession().callInTx(
                UnpackDispatchTask(
                    unPackList,
                    unitIds
                )
            )
            if (unitIds.isNotEmpty()) {
                // The stocks are read back for the default department after the transaction
                // returns. They are wrapped in a CommoditySyncBean carrying only
                // commodityStockList, serialized to JSON and dispatched to the LAN with this
                // device's IP. Because the broadcast sits inside the try, an exception during it
                // also leads to onFail, even though the transaction has already returned.
                val syncStocks = listStocksByUnitIds(unitIds)
                LanModel.dispatchCommodityInfoToLan(
                    wrapBean(
                        CommoditySyncBean(
                            commodityStockList = syncStocks
                        )
                    ).let { toJson(it) },
                    DeviceUtils.getDeviceIp()
                )
                onSuccess.invoke(syncStocks)
            } else {
                onSuccess.invoke(listOf())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionLogger.reportException(e, "")
            onFail.invoke(AppHelper.getStringById(R.string.toast_unpack_failed))
        }
    }

    /**
     * 主台按局域网发来的库存变更(售出/退回)更新默认部门库存, 落库后同步到局域网, 返回变更后的库存
     * */
    fun updateStocksBySellout(
        sourceIp: String,
        changes: List<com.dramelio.recopos.mvvm.model.bean.CommodityStockChangeBean>,
        onSuccess: (List<CommodityStockDto>) -> Unit,
        onFail: () -> Unit
    ) {
        try {
            // Stocks for the changed units are loaded for the default department before the
            // transaction. StockUpdateTask receives those same entity objects, and onSuccess gets
            // that same list instance afterwards. Units with no stock row in the default
            // department, or in a blank or null one, are absent from that list.
            val unitIds = changes.map { it.unitId }
            val stocks = listStocksByUnitIds(unitIds)
            BaseDao.getDaoSession().callInTx(
                StockUpdateTask(stocks, unitIds, DepartmentQueries.getDefaultDepartment()?.id ?: "", sourceIp, changes, mutableListOf())
            )
            onSuccess(stocks)
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionLogger.reportException(e, "")
            onFail()
        }
    }

    /**
     * 非主台拆包
     * */
    private suspend fun unpackFromSecondary(
        unPackList: List<UnpackInfo>,
        onSuccess: () -> Unit,
        onFail: (msg: String) -> Unit,
    ) {
        try {
            // The request runs on IO, and success or failure is delivered on Main. A failed
            // response goes through unpackOnFailMessage with the server's msg. A thrown exception
            // is caught outside withContext, so in that case onFail runs on the caller's
            // dispatcher with the exception message or "unpack failed!".
            withContext(Dispatchers.IO) {
                val bean = api.unpack(wrapBean(unPackList))
                if (bean.isSuccess) {
                    withContext(Dispatchers.Main) {
                        onSuccess.invoke()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        unpackOnFailMessage(onFail, bean?.msg)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.logErrorWithThrowable("拆包失败:", e)
            onFail.invoke(e.message ?: "unpack failed!")
        }
    }

    /**
     * 获取物料对应的商品单位
     * */
    fun listUnitsForMaterial(materialId: String?): List<CommodityUnitDto> {
        // A blank id, or a material missing from SessionState's cache, yields an empty list. For
        // materialType 0, it collects the units linked to the material, then appends the units of
        // contain relations whose sourceContainId is one of those units' commodityId. That lookup
        // goes one level deep. For materialType 1, it takes contain relations sourced directly
        // from the material, keeping those whose commodity has commodityType "1". Any other type
        // yields an empty list, and duplicate units are not removed.
        val result = mutableListOf<CommodityUnitDto>()
        if (materialId.isNullOrBlank()) {
            return result
        }
        val material = SessionState.getMaterialCache()[materialId] ?: return result
        when (material.materialType) {
            0 -> {
                val bases = commodityUnitMaterialDtoDao
                    .queryBuilder()
                    .where(CommodityUnitMaterialDtoDao.Properties.MaterialId.eq(materialId))
                    .list()
                    .map { it.commodityUnit }
                    .toMutableList()
                if (bases.isNotEmpty()) {
                    val allContain = commodityUnitContainDtoDao
                        .queryBuilder()
                        .whereIn(
                            CommodityUnitContainDtoDao.Properties.SourceContainId.columnName,
                            bases.map { it.commodityId }
                        )
                        .list()
                    if (allContain.isNotEmpty()) {
                        bases.addAll(allContain.map { it.commodityUnit })
                    }
                }
                result.addAll(bases)
            }
            1 -> {
                val allContain = commodityUnitContainDtoDao
                    .queryBuilder()
                    .where(CommodityUnitContainDtoDao.Properties.SourceContainId.eq(materialId))
                    .list()
                if (allContain.isNotEmpty()) {
                    val units = allContain
                        .filter { it.commodity.commodityType == "1" }
                        .map { it.commodityUnit }
                    if (units.isNotEmpty()) {
                        result.addAll(units)
                    }
                }
            }
        }
        return result
    }

    /**
     * Uses the unit's attached commodity, or looks it up by id; if neither is found, it returns an
     * empty list. For a packet, it finds this unit's own contain row, loads every relation that
     * shares its sourceContainId, and walks downward from this unit. canUnpackAmount is the
     * available stock divided by rel.sourceTransRate / sourceRel.sourceTransRate. For example,
     * rates 6 and 12 give 0.5, so 3 available gives 6.0. For a non-packet, it takes relations with
     * sourceContainType 0 sourced from this unit and divides by rel.sourceTransRate, so 10
     * available at rate 4 gives 2.5.
     */
    fun buildUnpackPreview(unit: CommodityUnitDto): List<UnpackPreview> {
        val containList = mutableListOf<UnpackPreview>()

        val commodity = unit.commodity ?: findCommodityById(unit.commodityId) ?: return containList

        // packet: collect contained units recursively
        if (commodity.isPacket) {
            val sourceRel = commodityUnitContainDtoDao.queryBuilder()
                .where(CommodityUnitContainDtoDao.Properties.CommodityUnitId.eq(unit.unitId))
                .firstOrNull()
                ?: return containList

            val sourceRelCommodityId = sourceRel.sourceContainId
                ?: return containList
            if (sourceRelCommodityId.isBlank()) {
                return containList
            }

            val relations = commodityUnitContainDtoDao.queryBuilder()
                .where(CommodityUnitContainDtoDao.Properties.SourceContainId.eq(sourceRelCommodityId))
                .list()
            if (relations.isEmpty()) {
                return containList
            }

            val recursiveRelations = mutableListOf<CommodityUnitContainDto>()
            collectContainedUnits(unit.unitId.toSingleList(), relations, recursiveRelations)
            if (recursiveRelations.isEmpty()) {
                return containList
            }

            // Stock is read through listStocksByUnitIds with its default department. A contained
            // unit with no matching row shows 0.0 for both stock and canUnpackAmount.
            val stocks = listStocksByUnitIds(recursiveRelations.map { it.commodityUnitId })
            recursiveRelations.forEach { rel ->
                val stock = stocks.firstOrNull { rel.commodityUnitId == it.commodityUnitId }
                val baseTransRate = sourceRel.sourceTransRate
                val newTransRate = rel.sourceTransRate / baseTransRate

                containList.add(
                    UnpackPreview(
                        name = getDisplayName(rel.commodityUnit),
                        packetUnitId = rel.commodityUnitId,
                        sourceId = unit.unitId,
                        stock = stock?.getAvailableStock()?.roundToScale(2, 1) ?: .0,
                        canUnpackAmount = stock?.getAvailableStock()?.divideScaled(
                            newTransRate, 2, 1
                        ) ?: .0,
                        sourceTransRate = rel.sourceTransRate
                    )
                )
            }
        } else {//not packet
            val relations = commodityUnitContainDtoDao.queryBuilder()
                .where(
                    CommodityUnitContainDtoDao.Properties.SourceContainType.eq(0),
                    CommodityUnitContainDtoDao.Properties.SourceContainId.eq(unit.unitId)
                )
                .list()
            if (relations.isEmpty()) {
                return containList
            }

            val stocks = listStocksByUnitIds(relations.map { it.commodityUnitId })
            relations.forEach { rel ->
                val stock = stocks.firstOrNull { rel.commodityUnitId == it.commodityUnitId }

                containList.add(
                    UnpackPreview(
                        name = getDisplayName(rel.commodityUnit),
                        packetUnitId = rel.commodityUnitId,
                        sourceId = unit.unitId,
                        stock = stock?.getAvailableStock()?.roundToScale(2, 1) ?: .0,
                        canUnpackAmount = stock?.getAvailableStock()?.divideScaled(
                            rel.sourceTransRate, 2, 1
                        ) ?: .0,
                        sourceTransRate = rel.sourceTransRate
                    )
                )
            }
        }

        return containList
    }

    /**
     * Depth-first walk: for each id, it adds every relation whose containId equals that id, then
     * repeats for those relations' commodityUnitIds. There is no visited set, so the walk ends
     * only if following containId links never returns to an earlier id. A relation reachable by
     * two paths is added once per path.
     */
    private fun collectContainedUnits(
        ids: List<String>,
        allRelations: List<CommodityUnitContainDto>,
        accumulator: MutableList<CommodityUnitContainDto>
    ) {
        for (id in ids) {
            val matches = allRelations.filter { it.containId == id }
            if (matches.isNotEmpty()) {
                accumulator.addAll(matches)
                collectContainedUnits(matches.map { it.commodityUnitId }, allRelations, accumulator)
            }
        }
    }

    // 获取单品组成的复合商品列表
    fun listDerivedUnits(
        base: CommodityUnitDto,
        baseTransRate: Double,
        allRelations: List<CommodityUnitContainDto>
    ): List<CommodityUnitDto> {
        // Direct derivatives of base are relations that contain base and are not base itself. Each
        // one's unit gets costPrice = rel.sourceTransRate × baseTransRate, so rate 2 with
        // baseTransRate 1.5 gives 3.0. This writes into the entity returned by rel.commodityUnit.
        // The recursion passes the same baseTransRate down rather than a product of rates. Units
        // reachable by more than one path appear more than once.
        val result = mutableListOf<CommodityUnitDto>()
        for (rel in allRelations) {
            if (rel.commodityUnitId != base.unitId && rel.containId == base.unitId) {
                rel.commodityUnit?.costPrice = rel.sourceTransRate * baseTransRate
                result.add(rel.commodityUnit)
            }
        }
        if (result.isNotEmpty()) {
            // iterate a copy, nested results are appended to result
            val snapshot = result.toMutableList()
            for (unit in snapshot) {
                val nested = listDerivedUnits(unit, baseTransRate, allRelations)
                if (nested.isNotEmpty()) {
                    result.addAll(nested)
                }
            }
        }
        return result
    }


    /**
     * 创建物料单品（备货前的一小块物料）
     * */
    fun createPrepareItem(
        unitId: String,
        needPrepareNum: Double
    ): MaterialInStoragePrepareAdapter.SourceMaterial {
        // An unknown unitId returns a default SourceMaterial. commodityName starts as the unit
        // label, or the literal "null" when the label is null, and is replaced by the commodity
        // name whenever the commodity is found.
        val commodityUnit = findUnitById(unitId)
            ?: return MaterialInStoragePrepareAdapter.SourceMaterial()

        val prepareBean = MaterialInStoragePrepareAdapter.SourceMaterial()
        prepareBean.commodityUnitId = commodityUnit.unitId
        prepareBean.commodityName = commodityUnit.unit ?: "null"
        val cityDto = commodityUnit.commodity ?: findCommodityById(commodityUnit.commodityId)

        if (cityDto != null) {
            prepareBean.commodityId = cityDto.commodityId
            prepareBean.commodityName = cityDto.commodityName
            prepareBean.commodityType = cityDto.commodityType

            // For commodityType "0", the material comes from the unit-material link, and quantity
            // = needPrepareNum / transRate at scale 3; for example, 6 at rate 0.5 gives 12. If no
            // link exists, the material fields keep their defaults.
            if (cityDto.commodityType == "0") {
                val material = commodityUnitMaterialDtoDao
                    .queryBuilder()
                    .where(
                        CommodityUnitMaterialDtoDao
                            .Properties
                            .CommodityUnitId
                            .eq(commodityUnit.unitId)
                    )
                    .firstOrNull()
                material?.let {
                    // 定位于物料单位
                    prepareBean.materialId = material.materialId
                    val extend = SessionState.getMaterialCache()[material.materialId]
                    prepareBean.materialName = extend?.materialName ?: ""
                    prepareBean.materialUnit = extend?.unit ?: ""
                    // 物料最小单位
                    prepareBean.quantity =
                        needPrepareNum.divideScaled(material.transRate, 3)
                }

            } else if (cityDto.commodityType == "1") {
                val unpackedMaterial = commodityUnitContainDtoDao
                    .queryBuilder()
                    .where(
                        CommodityUnitContainDtoDao
                            .Properties
                            .CommodityUnitId
                            .eq(commodityUnit.unitId)
                    )
                    .firstOrNull()
                // For commodityType "1", only a contain row with sourceContainType 2 names a
                // material. Its sourceContainId becomes the materialId, and quantity divides by
                // sourceTransRate at scale 3.
                if (unpackedMaterial != null && unpackedMaterial.sourceContainType == 2) {
                    prepareBean.materialId = unpackedMaterial.sourceContainId
                    val extend = SessionState.getMaterialCache()[unpackedMaterial.sourceContainId]
                    prepareBean.materialName = extend?.materialName ?: ""
                    prepareBean.materialUnit = extend?.unit ?: ""
                    prepareBean.quantity = needPrepareNum.divideScaled(
                        unpackedMaterial.sourceTransRate, 3
                    )
                }
            }
        }
        return prepareBean
    }

    /**
     * The Job from launch is discarded and GlobalScope is not tied to any screen, so callers can
     * neither wait for nor cancel this sync.
     */
    fun launchSync() {
        // Fire and forget: the cloud's commodity data (pos/commodity/getBaseData) replaces the
        // local one; a failed response leaves the database unchanged.
        GlobalScope.launch(safeCoroutineContext) {
            getBaseDataCoroutine()
        }
    }

    suspend fun queryFromServerByBarcode(
        barcode: String,
        onSuccess: (commodityBean: QueryBarcodeResponse) -> Unit,
        onFail: (msg: String) -> Unit,
    ) {
        // The API call is made on the caller's dispatcher, with no switch to IO here, unlike
        // unpackFromSecondary. Both callbacks run on Main. If bean.data is not a
        // QueryBarcodeResponse, the cast throws inside the try, and the caller receives onFail
        // with the exception message.
        try {
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            val bean = api.checkBarCode(barcode, SessionState.getShop().token) as Bean<*>
            withContext(Dispatchers.Main) {
                if (bean.isSuccess) {
                    onSuccess.invoke(bean.data as QueryBarcodeResponse)
                } else {
                    onFail.invoke(bean.msg ?: "")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var err = e.message
            if (e is ConnectException || e is SocketException) {
                err = AppHelper.getStringById(R.string.ERR_INTERNET_DISCONNECTED)
            }
            withContext(Dispatchers.Main) {
                onFail.invoke(err ?: "")
            }
        } finally {
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }

    /**
     * 远程添加商品
     */
    suspend fun addCommodity(
        req: AddCommodityParamReq,
        onSuccess: (entity: QueryBarcodeResponse) -> Unit,
        onFail: (msg: String) -> Unit,
    ) {
        try {
            ActivityStack.getTopActivity()?.let {
                withContext(Dispatchers.Main) {
                    it.safeCallApiCoroutine()
                }
            }
            // On a failed response, onFail gets "" rather than the server's msg, unlike
            // queryFromServerByBarcode. Errors thrown during the call get the same
            // disconnected-message mapping as the other methods.
            val bean = api.addCommodity(wrapBean(req), SessionState.getShop().token) as Bean<*>
            if (bean.isSuccess) {
                withContext(Dispatchers.Main) {
                    onSuccess.invoke(bean.data as QueryBarcodeResponse)
                }
            } else {
                withContext(Dispatchers.Main) {
                    onFail.invoke("")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            var err = e.message
            if (e is ConnectException || e is SocketException) {
                err = AppHelper.getStringById(R.string.ERR_INTERNET_DISCONNECTED)
            }
            withContext(Dispatchers.Main) {
                onFail.invoke(err ?: "")
            }
        } finally {
            withContext(Dispatchers.Main) {
                safeCallApiEndCoroutine()
            }
        }
    }
}
