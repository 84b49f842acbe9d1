/*
 * Keeps a local tally of raw material waiting to be deducted from inventory, driven by sold and
 * refunded dishes, and sends that tally to the server. addRecord and reduceRecord walk each
 * product down to its leaf items. For each item they look up the formula for its first spec and
 * the option formulas for that spec's options. They then adjust one record per formula and
 * department, keyed by formulaId + deptId, and one material row per formula material. The apply
 * methods write the material rows and then the record, so callers change the record first. The get
 * and query methods read these tables, and normalizeRecords repairs rows stored without a
 * department or key.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import app.check.util.AppUtils
import app.ui.ResultCallback
import app.util.DeviceSerial
import app.vip.model.DepartmentQueries.getDefaultDepartment
import app.vip.model.DepartmentQueries.isDefaultDepartmentId
import app.model.email.api.PosApi2
import app.core.BaseApplication.getRetrofit
import com.dramelio.recopos.mvvm.model.UpdateSelloutLiveData
import com.dramelio.recopos.mvvm.model.bean.WaitRawInventoryOptionRecord
import com.dramelio.recopos.mvvm.model.bean.WaitRawInventoryRecord
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Product
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDto
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDto
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionRecordDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDtoDao
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
import com.melvitix.tool.bean.Bean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.greendao.query.QueryBuilder
import java.util.ArrayList
import java.util.Date

object ProductCacheManager {
    /**
     * The DAOs are taken from the session once, when the object is first used, so BaseDao's
     * session must be ready before any member here is touched.
     */
    private val recordDao = BaseDao.getDaoSession().waitRawInventoryRecordDtoDao
    private val materialDao = BaseDao.getDaoSession().waitRawInventoryMaterialDtoDao
    private val formulaDao = BaseDao.getDaoSession().formulaDtoDao
    private val optionRecordDao = BaseDao.getDaoSession().waitRawInventoryOptionRecordDtoDao
    private val optionMaterialDao = BaseDao.getDaoSession().waitRawInventoryOptionMaterialDtoDao
    private val optionFormulaDao = BaseDao.getDaoSession().optionFormulaDtoDao


    /**
     * Matches on the product id and the id of its first spec only, so specs[0] must exist. When
     * several formulas match, the first row the query returns is used.
     */
    private fun findFormula(product: Product): FormulaDto? {
        val query = formulaDao.queryBuilder()
            .where(
                FormulaDtoDao.Properties.ProductUuid.eq(product.id),
                FormulaDtoDao.Properties.SpecsUuid.eq(product.specs[0].id)
            )
        // takeIf with get(0) gives the first row, or null on an empty result; with null the caller
        // skips the base formula and goes on to option formulas.
        return query.list().takeIf { !it.isNullOrEmpty() }?.get(0)
    }


    /**
     * 不做递归查询
     */
    private fun findOption(product: Product, specsUuid: String?, optionId: String?): Option? {
        // Looks only in the first spec whose id equals specsUuid. Options of type 0 are matched by
        // their own id; any other type is treated as a group whose options list is searched by id.
        // A null result makes both callers use a multiplier of 1.
        if (!product.specs.isNullOrEmpty()) {
            val list = product.specs.filter { it.id == specsUuid }
            if (list.isNotEmpty()) {
                val specs = list[0]
                if (!specs.option.isNullOrEmpty()) {
                    specs.option.forEach { itOption ->
                        if (itOption.type == 0) {
                            if (itOption.id == optionId) {
                                return itOption
                            }
                        } else {
                            if (!itOption.options.isNullOrEmpty()) {
                                itOption.options.forEach {
                                    if (it.id == optionId) {
                                        return it
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Returns null, not an empty list, when the first spec has no options; callers use ?. and skip
     * the option step.
     */
    private fun loadOptionFormulas(product: Product): List<OptionFormulaDto>? {
        if (product.specs[0].option.isNotEmpty()) {
            // The SQL is built as text. Each value is wrapped in single quotes with inner quotes
            // doubled, so O'1 becomes 'O''1', and a null id is written as the text null by the
            // template. The IN list holds every option id of the first spec, so one query returns
            // the option formulas for all of them, for this product and spec only.
            val result = optionFormulaDao.database.rawQuery(
                """
            SELECT * FROM ${optionFormulaDao.tablename}
            WHERE ${OptionFormulaDtoDao.Properties.ProductUuid.columnName} = '${product.id?.replace("'", "''")}'
            AND ${OptionFormulaDtoDao.Properties.SpecsUuid.columnName} = '${product.specs[0].id?.replace("'", "''")}'
            """.trimIndent() + """ AND  ${OptionFormulaDtoDao.Properties.OptionId.columnName} IN (""" + product.specs[0].option.joinToString {
                    "'${it.id?.replace("'", "''")}'"
                } + ")",
                arrayOf()
            )
            // use closes the cursor when done. Columns are read by position 0 to 4 into the
            // OptionFormulaDto constructor, so the table's column order has to match that
            // constructor's parameter order.
            return result.use { cursor ->
                val list = ArrayList<OptionFormulaDto>()
                while (cursor.moveToNext()) {
                    list.add(
                        OptionFormulaDto(
                            cursor.getString(0),
                            cursor.getString(1),
                            cursor.getString(2),
                            cursor.getString(3),
                            cursor.getString(4)
                        )
                    )
                }
                list
            }
        }
        return null
    }

    /**
     * For each material mapped to the formula, adds dElta to the matching material row or creates
     * one. It then writes the materials and finally the record passed in. Because the record is
     * stored here and not by the caller, the caller must have set its counts before the call.
     * dElta is negative for refunds.
     */
    private fun applyFormulaMaterials(
        formulaDto: FormulaDto,
        record: WaitRawInventoryRecordDto,
        dElta: Double,
    ) {
        val list = ArrayList<WaitRawInventoryMaterialDto>()
        // materialMapperList is a greenDAO relation resolved through the entity's session, so the
        // session is attached before the list is read.
        formulaDto.__setDaoSession(BaseDao.getDaoSession())
        formulaDto.materialMapperList.forEach { formulaMapper: FormulaMaterialMapperDto ->
            val sDeptid = record.deptId
            // Finds the row for this formula, material and department. When the record's
            // department is the default one, rows with an empty or null department also match, so
            // rows stored before a department was known are reused. Only the first match is
            // updated.
            val materialDto = materialDao.queryBuilder().run {
                where(
                    WaitRawInventoryMaterialDtoDao.Properties.FormulaId.eq(formulaMapper.formulaId),
                    WaitRawInventoryMaterialDtoDao.Properties.MaterialId.eq(formulaMapper.materialId),
                    WaitRawInventoryMaterialDtoDao.Properties.DeptId.let { props ->
                        if (sDeptid == getDefaultDepartment()?.id) {
                            or(
                                props.eq(sDeptid),
                                props.eq(""),
                                props.isNull()
                            )
                        } else {
                            props.eq(sDeptid)
                        }
                    },
                ).list()
            }.let {
                if (it.isNotEmpty()) {
                    it[0]
                } else
                    null
            }
            if (materialDto != null) {
                // Existing rows accumulate: compatCount 3.0 with dElta -1.0 becomes 2.0. count is
                // not touched on this path.
                materialDto.compatCount = materialDto.compatCount + dElta
                materialDto.usageAmount = formulaMapper.usageAmount
                // A row picked up through the empty-department match takes over the record's
                // department and name.
                if (materialDto.deptId.isNullOrEmpty()) {
                    materialDto.deptId = record.deptId
                    materialDto.deptName = record.deptName
                }
                list += materialDto
            } else {
                // A new row starts with count 0 and with compatCount set to dElta clamped at 0, so
                // a refund with no earlier row stores 0.0 and not a negative amount. Its id is a
                // fresh random UUID. Its last argument is formulaId + deptId, the same text that
                // normalizeRecords writes into recordId.
                list += WaitRawInventoryMaterialDto(
                    DeviceSerial.randomUuid(),
                    formulaMapper.formulaId,
                    0,
                    dElta.takeIf { it > 0 } ?: 0.0,
                    formulaMapper.materialId,
                    formulaMapper.usageAmount,
                    record.deptId,
                    record.deptName,
                    Date().time,
                    formulaMapper.formulaId + record.deptId
                )
            }
        }
        // Materials are written before the record, and both existing and new rows are handed to
        // BaseDao.
        BaseDao.insertList(materialDao, list)
        BaseDao.insert(recordDao, record)
    }

    /**
     * Follows the same steps as applyFormulaMaterials for an option formula, with two differences.
     * count is kept as compatCount truncated by toInt. Listeners are told through
     * UpdateSelloutLiveData once the rows are written.
     */
    private fun applyOptionFormulaMaterials(
        optionFormulaDto: OptionFormulaDto,
        record: WaitRawInventoryOptionRecordDto,
        dElta: Double,
    ) {
        val list = ArrayList<WaitRawInventoryOptionMaterialDto>()
        optionFormulaDto.__setDaoSession(BaseDao.getDaoSession())
        optionFormulaDto.optionFormulaMaterialsMapperDtoList.forEach {
            val sDeptId = record.deptId
            // Without both ids no lookup is made, and a new row is always created.
            val materialDto = if (it.optionFormulaId != null && it.materialId != null) {
                optionMaterialDao.queryBuilder().run {
                    where(
                        WaitRawInventoryOptionMaterialDtoDao.Properties.FormulaId.eq(it.optionFormulaId),
                        WaitRawInventoryOptionMaterialDtoDao.Properties.MaterialId.eq(it.materialId),
                        WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.let { props ->
                            if (sDeptId == getDefaultDepartment()?.id) {
                                // The default department again also matches rows with an empty or
                                // null department, and only the first match is used.
                                or(props.eq(sDeptId), props.eq(""), props.isNull())
                            } else {
                                props.eq(sDeptId)
                            }
                        }
                    ).list()
                }.let {
                    if (it.isNotEmpty()) {
                        it[0]
                    } else
                        null
                }
            } else {
                null
            }
            if (materialDto != null) {
                materialDto.compatCount = materialDto.compatCount + dElta
                // toInt truncates toward zero: 2.7 gives 2 and -0.5 gives 0.
                materialDto.count = materialDto.compatCount.toInt()
                materialDto.usageAmount = it.usageAmount
                if (materialDto.deptId.isNullOrEmpty()) {
                    materialDto.deptId = record.deptId
                    // Unlike the base path, the name is looked up again from the department id
                    // instead of copied from the record.
                    materialDto.deptName =
                        DepartmentQueries.getDepartmentById(record.deptId)?.name
                }
                list += materialDto
            } else {
                // A new row's count is dElta.toInt(), and its compatCount is dElta clamped at 0 or
                // more; dElta 2.5 gives 2 and 2.5.
                list += WaitRawInventoryOptionMaterialDto(
                    DeviceSerial.randomUuid(),
                    it.optionFormulaId,
                    dElta.toInt(),
                    dElta.takeIf { it > 0 } ?: 0.0,
                    it.materialId,
                    it.usageAmount,
                    record.deptId,
                    record.deptName,
                    Date().time,
                    it.optionFormulaId + record.deptId
                )
            }
        }
        BaseDao.insertList(optionMaterialDao, list)
        BaseDao.insert(optionRecordDao, record)
        // Posted after the writes, so an observer that reads the tables sees the new amounts.
        UpdateSelloutLiveData.INSTANCE.postSellout(true)
    }


    /**
     * Records consumption only when the shop's isMaster is true; other shops return at once.
     */
    fun addRecord(products: List<Product>?) {
        if (!SessionState.shop.isMaster)
            return
        // The work runs in a GlobalScope coroutine on the default dispatcher, so this call returns
        // before any row is written.
        GlobalScope.launch {
            if (products.isNullOrEmpty())
                return@launch
            val ff = formulaDao.loadAll()
            // With no base formulas stored at all, nothing is done, not even for option formulas.
            if (ff.isNullOrEmpty())
                return@launch
            // isDishes is checked on the top-level products only. Packets are then opened into
            // their leaf products, and those leaves are processed without that check.
            products.filter { product -> product.isDishes }.forEachLeafProduct { product ->
                findFormula(product)?.let { formulaDto: FormulaDto ->
                    val sFormulaId = formulaDto.formulaId
                    // deptIdOrDefaultId is the department for the key and the lookups; the record
                    // key is formulaId + that id, so F1 and D2 give F1D2.
                    val sDeptid = product.deptIdOrDefaultId
                    // Same department rule as the material lookup: for the default department,
                    // rows with an empty or null department also match, and the first match is
                    // taken.
                    val record: WaitRawInventoryRecordDto? =
                        recordDao.queryBuilder().run {
                            where(
                                WaitRawInventoryRecordDtoDao.Properties.FormulaId.eq(sFormulaId),
                                WaitRawInventoryRecordDtoDao.Properties.DeptId.let { props ->
                                    if (sDeptid == getDefaultDepartment()?.id) {
                                        or(
                                            props.eq(sDeptid),
                                            props.eq(""),
                                            props.isNull()
                                        )
                                    } else {
                                        props.eq(sDeptid)
                                    }
                                },
                            ).list()
                        }.let {
                            if (it.isNotEmpty()) {
                                it[0]
                            } else
                                null
                        }
                    if (record != null) {
                        // A record found through the empty-department match is given the product's
                        // department here, before applyFormulaMaterials stores it.
                        if (record.deptId.isNullOrEmpty()) {
                            record.deptId = product.deptIdOrDefaultId
                            record.deptName =
                                DepartmentQueries.getDepartmentById(product.deptIdOrDefaultId)?.name
                        }
                        val dElta = product.compatCount
                        // compatCount is raised before the call because applyFormulaMaterials is
                        // what stores the record.
                        record.compatCount += dElta
                        applyFormulaMaterials(formulaDto, record, product.compatCount)
                    } else {
                        // A new record gets the key formulaId + deptId and count set to
                        // compatCount truncated by toInt, so 1.5 gives 1. It also gets the
                        // department name or an empty string, the current time and the shop id.
                        applyFormulaMaterials(
                            formulaDto,
                            WaitRawInventoryRecordDto(
                                formulaDto.formulaId + product.deptIdOrDefaultId,
                                formulaDto.formulaId,
                                product.compatCount.toInt(),
                                product.compatCount,
                                product.deptIdOrDefaultId,
                                DepartmentQueries.getDepartmentOrDefault(product.deptIdOrDefaultId)?.name
                                    ?: "",
                                Date().time,
                                SessionState.shop.id
                            ),
                            product.compatCount
                        )
                    }
                }
                // Option formulas are handled apart from the base formula. They are processed even
                // when findFormula found nothing for this product.
                loadOptionFormulas(product)?.forEachIndexed { index, dto ->
                    val sName = product.disPlayName + "-" + dto.optionName
                    val option =
                        findOption(product, dto.specsUuid, dto.optionId)
                    // The option's own count multiplies the product quantity: an option counted 2
                    // on a product with compatCount 3 gives 6. If the option cannot be found, the
                    // multiplier is 1.
                    val dElta = (option?.count ?: 1) * product.compatCount
                    val sFormulaId = dto.optionFormulaId
                    val sDeptid =
                        product.deptIdOrDefaultId
                    // Same department rule as the base record lookup, applied to option records.
                    val record: WaitRawInventoryOptionRecordDto? =
                        optionRecordDao.queryBuilder().run {
                            where(
                                WaitRawInventoryOptionRecordDtoDao.Properties.FormulaId.eq(
                                    sFormulaId
                                ),
                                WaitRawInventoryOptionRecordDtoDao.Properties.DeptId.let { props ->
                                    if (sDeptid == getDefaultDepartment()?.id) {
                                        or(
                                            props.eq(sDeptid),
                                            props.eq(""),
                                            props.isNull()
                                        )
                                    } else {
                                        props.eq(sDeptid)
                                    }
                                }
                            ).list()
                        }.let {
                            if (it.isNotEmpty()) {
                                it[0]
                            } else
                                null
                        }
                    // As with base records, a record found through the fallback is given the
                    // product's department before it is stored.
                    if (record != null) {
                        if (record.deptId.isNullOrEmpty()) {
                            record.deptId = product.deptIdOrDefaultId
                            record.deptName =
                                DepartmentQueries.getDepartmentById(product.deptIdOrDefaultId)?.name
                        }
                        val delta = dElta
                        record.compatCount += delta
                        // On this path the option record's count is kept in step with compatCount:
                        // 4.5 gives 4.
                        record.count = record.compatCount.toInt()
                        applyOptionFormulaMaterials(dto, record, delta)
                    } else {
                        // A new option record is keyed optionFormulaId + deptId, the key that
                        // reduceRecord loads, and starts from dElta.
                        applyOptionFormulaMaterials(
                            dto,
                            WaitRawInventoryOptionRecordDto(
                                dto.optionFormulaId + product.deptIdOrDefaultId,
                                dto.optionFormulaId,
                                dElta.toInt(),
                                dElta,
                                product.deptIdOrDefaultId,
                                DepartmentQueries.getDepartmentOrDefault(product.deptIdOrDefaultId)?.name
                                    ?: "",
                                Date().time,
                                SessionState.shop.id
                            ),
                            dElta
                        )
                    }
                }
            }
            // Each upload starts its own coroutine and sends every stored row, not only the ones
            // changed here. Both are started after this coroutine's writes have finished.
            uploadRecords()
            uploadOptionRecords()
        }
    }

    /**
     * Lists the material rows for one material in a department, oldest updateTime first. When
     * isDefaultDepartmentId accepts deptId, rows with a null department also match. A null deptId
     * is replaced by the default department's id, and the !! throws if there is none. Rows with an
     * empty-string department, which the write path matches, are not matched here.
     */
    fun getMaterials(materialId: String, deptId: String?): List<WaitRawInventoryMaterialDto> {
        return if (isDefaultDepartmentId(deptId)) {
            var copyDeptId: String? = deptId
            if (deptId == null) {
                copyDeptId = getDefaultDepartment()!!.id
            }
            queryMaterials {
                it.where(
                    WaitRawInventoryMaterialDtoDao.Properties.MaterialId.eq(
                        materialId
                    )
                ).whereOr(
                    WaitRawInventoryMaterialDtoDao.Properties.DeptId.isNull(),
                    WaitRawInventoryMaterialDtoDao.Properties.DeptId.eq(copyDeptId)
                ).orderAsc(WaitRawInventoryMaterialDtoDao.Properties.UpdateTime)
            }
        } else queryMaterials {
            it.where(
                WaitRawInventoryMaterialDtoDao.Properties.MaterialId.eq(materialId),
                WaitRawInventoryMaterialDtoDao.Properties.DeptId.eq(deptId)
            ).orderAsc(WaitRawInventoryMaterialDtoDao.Properties.UpdateTime)
        }
    }


    /**
     * Uses the same filtering and order as getMaterials, over the option material rows.
     */
    fun getOptionMaterials(
        materialId: String,
        deptId: String?,
    ): List<WaitRawInventoryOptionMaterialDto> {
        return if (isDefaultDepartmentId(deptId)) {
            var copyDeptId: String? = deptId
            if (deptId == null) {
                copyDeptId = getDefaultDepartment()!!.id
            }
            queryOptionMaterials {
                it.where(
                    WaitRawInventoryOptionMaterialDtoDao.Properties.MaterialId.eq(
                        materialId
                    )
                ).whereOr(
                    WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.isNull(),
                    WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.eq(copyDeptId)
                ).orderAsc(WaitRawInventoryOptionMaterialDtoDao.Properties.UpdateTime)
            }
        } else queryOptionMaterials {
            it.where(
                WaitRawInventoryOptionMaterialDtoDao.Properties.MaterialId.eq(materialId),
                WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.eq(deptId)
            ).orderAsc(WaitRawInventoryOptionMaterialDtoDao.Properties.UpdateTime)
        }
    }

    /**
     * Hands a fresh query builder to transform, which adds conditions and ordering, and runs
     * whatever builder it returns. Nothing is added here, so an identity transform lists the whole
     * table.
     */
    fun queryOptionMaterials(transform: (QueryBuilder<WaitRawInventoryOptionMaterialDto>) -> QueryBuilder<WaitRawInventoryOptionMaterialDto>): List<WaitRawInventoryOptionMaterialDto> {
        val query: QueryBuilder<WaitRawInventoryOptionMaterialDto> =
            optionMaterialDao.queryBuilder()
        val waitRawInventoryMaterialDtos: List<WaitRawInventoryOptionMaterialDto> =
            transform(query).list()
        return waitRawInventoryMaterialDtos
    }

    /**
     * Same as queryOptionMaterials, over the base material rows.
     */
    fun queryMaterials(transform: (QueryBuilder<WaitRawInventoryMaterialDto>) -> QueryBuilder<WaitRawInventoryMaterialDto>): List<WaitRawInventoryMaterialDto> {
        val query: QueryBuilder<WaitRawInventoryMaterialDto> = materialDao.queryBuilder()
        val waitRawInventoryMaterialDtos: List<WaitRawInventoryMaterialDto> =
            transform(query).list()
        return waitRawInventoryMaterialDtos
    }

    /**
     * Works depth-first: a packet is replaced by its products, recursively, so nested packets are
     * flattened. Only non-packet products reach block, in list order.
     */
    private fun List<Product>.forEachLeafProduct(block: (Product) -> Unit) {
        for (product in this) {
            if (product.isPacket) {
                product.products.forEachLeafProduct(block)
            } else {
                block(product)
            }
        }
    }

    /**
     * Reverses sales for refunds, using compatRefundQuantity, on the IO dispatcher. Like addRecord
     * it does nothing for shops that are not master. It stops only when both formula tables are
     * empty.
     */
    fun reduceRecord(products: List<Product>?) {
        if (!SessionState.shop.isMaster)
            return
        GlobalScope.launch(Dispatchers.IO) {
            if (products.isNullOrEmpty())
                return@launch
            val ff = formulaDao.loadAll()
            val ff1 = optionFormulaDao.loadAll()
            if (ff.isNullOrEmpty() && ff1.isNullOrEmpty())
                return@launch

            products.filter { product -> product.isDishes }.forEachLeafProduct { product ->
                findFormula(product)?.let { formulaDto: FormulaDto ->
                    val sFormulaId = formulaDto.formulaId + product.deptIdOrDefaultId
                    val record: WaitRawInventoryRecordDto? =
                        recordDao.load(sFormulaId)
                    if (record != null) {
                        val dElta = product.compatRefundQuantity
                        /**
                         * With compatCount 5.0 and a refund of 2.0 this gives 3.0 and count 3. The
                         * materials receive the negated quantity, -2.0.
                         */
                        record.compatCount -= dElta
                        record.count = record.compatCount.toInt()
                        applyFormulaMaterials(formulaDto, record, -product.compatRefundQuantity)
                    }
                }
                loadOptionFormulas(product)?.forEachIndexed { index, dto ->
                    val option =
                        findOption(product, dto.specsUuid, dto.optionId)
                    // The sign is folded into dElta here, so the record below adds it: option
                    // count 2 and a refund of 1.5 give -3.0.
                    val dElta = (option?.count ?: 1) * -product.compatRefundQuantity
                    val sFormulaId = dto.optionFormulaId + product.deptIdOrDefaultId
                    val record: WaitRawInventoryOptionRecordDto? =
                        optionRecordDao.load(sFormulaId)
                    // Missing option records are skipped as well; only keys written earlier by
                    // addRecord or normalizeRecords are found.
                    if (record != null) {
                        val delta = dElta
                        record.compatCount += delta
                        record.count = record.compatCount.toInt()
                        applyOptionFormulaMaterials(dto, record, delta)
                    }
                }
            }
            // Uploads start after all refund writes, and each sends the full tables.
            uploadRecords()
            uploadOptionRecords()
        }
    }

    /**
     * Converts every stored option record with convertFormDto and sends them all in one request
     * with the shop token, through AppUtils.loadWithConnectionCheck. Nothing is sent when the
     * table is empty. It runs in its own IO coroutine, so callers do not wait for it.
     */
    fun uploadOptionRecords() {
        GlobalScope.launch(Dispatchers.IO) {
            val posApi = getRetrofit().create(PosApi2::class.java)
            val loadAll = optionRecordDao.loadAll()
            if (loadAll.isNotEmpty()) {
                val waitRawInventoryRecords = loadAll.map {
                    WaitRawInventoryOptionRecord.convertFormDto(it)
                }
                AppUtils.loadWithConnectionCheck(
                    posApi.uploadOptionWaitRawInventory(
                        SessionState.shop.token,
                        PosHelper.wrapBean(waitRawInventoryRecords)
                    ),
                    object : ResultCallback<Bean<Map<String, String>>> {
                        override fun onSuccess(bean: Bean<Map<String, String>>) {
                        }

                        override fun onFail(e: Throwable) {

                        }
                    }
                )
            }
        }
    }

    /**
     * Same as uploadOptionRecords, for the base records, through uploadWaitRawInventory.
     */
    fun uploadRecords() {
        GlobalScope.launch(Dispatchers.IO) {
            val posApi = getRetrofit().create(PosApi2::class.java)
            val loadAll = BaseDao.getDaoSession().waitRawInventoryRecordDtoDao.loadAll()
            if (loadAll.isNullOrEmpty())
                return@launch
            val waitRawInventoryRecords = loadAll.map {
                WaitRawInventoryRecord.convertFormDto(it)
            }
            AppUtils.loadWithConnectionCheck(
                posApi.uploadWaitRawInventory(
                    SessionState.shop.token,
                    PosHelper.wrapBean(waitRawInventoryRecords)
                ),
                object : ResultCallback<Bean<Map<String, String>>> {
                    override fun onSuccess(bean: Bean<Map<String, String>>) {
                    }

                    override fun onFail(e: Throwable) {

                    }
                }
            )
        }
    }

    // 为缺少部门或 ID 的记录补上默认部门并修正 ID，然后删除部门仍为空的记录
    fun normalizeRecords() {
        // Runs on the calling thread, unlike the other writers. Each of the four tables gets two
        // passes in this order: repair, then delete rows whose department is still null or empty.
        // Deleting first would drop rows that could have been repaired. Each
        // getDefaultDepartment()!! throws if there is no default department.
        run {
            val daoSession = BaseDao.getDaoSession()
            daoSession.waitRawInventoryRecordDtoDao.apply {
                queryBuilder()
                    .whereOr(
                        WaitRawInventoryRecordDtoDao.Properties.DeptId.isNull()
                            , WaitRawInventoryRecordDtoDao.Properties.DeptId.eq("")
                        , WaitRawInventoryRecordDtoDao.Properties.Id.isNull()
                        , WaitRawInventoryRecordDtoDao.Properties.Id.eq("")
                    )
                    .list()
                    .map {
                        if (it.deptId.isNullOrEmpty()) {
                            it.deptId = getDefaultDepartment()!!.id
                            it.deptName = getDefaultDepartment()!!.name
                        }
                        // Keeps the id equal to formulaId + deptId, the key that addRecord writes
                        // and reduceRecord loads. The row under the old key goes, and one already
                        // stored under the new key adds its counts to this one.
                        if (it.id.isNullOrEmpty() || it.id != it.formulaId + it.deptId) {
                            if (it.id != null) deleteByKey(it.id)
                            // A row with an empty id, formula F1, count 2 and default department
                            // D0 picks up a stored F1D0 row of count 3 and is written as F1D0 with
                            // count 5.
                            load(it.formulaId + it.deptId)?.let { stored -> it.count += stored.count; it.compatCount += stored.compatCount }
                            it.id = it.formulaId + it.deptId
                        }
                        it
                    }
                    .let {
                        BaseDao.insertList(this, it)
                    };
                queryBuilder()
                    .whereOr(
                        WaitRawInventoryRecordDtoDao.Properties.DeptId.isNull()
                            , WaitRawInventoryRecordDtoDao.Properties.DeptId.eq("")
                    )
                    .list()
                    .takeIf {
                        it.isNotEmpty()
                    }
                    ?.let {
                        BaseDao.deleteInTx(this, it)
                    }

            };
            // Material rows keep their own id; only the link recordId is set to formulaId +
            // deptId, so it points at the record key repaired above.
            daoSession.waitRawInventoryMaterialDtoDao.apply {
                queryBuilder()
                    .whereOr(
                        WaitRawInventoryMaterialDtoDao.Properties.DeptId.isNull()
                            , WaitRawInventoryMaterialDtoDao.Properties.DeptId.eq("")
                        , WaitRawInventoryMaterialDtoDao.Properties.RecordId.isNull()
                            , WaitRawInventoryMaterialDtoDao.Properties.RecordId.eq("")
                    )
                    .list()
                    .map {
                        if (it.deptId.isNullOrEmpty()) {
                            it.deptId = getDefaultDepartment()!!.id
                            it.deptName = getDefaultDepartment()!!.name
                        }
                        if (it.id.isNullOrEmpty() || it.recordId != it.formulaId + it.deptId) {
                            it.recordId = it.formulaId + it.deptId
                        }
                        it
                    }
                    .let {
                        BaseDao.insertList(this, it)
                    };
                queryBuilder()
                    .whereOr(
                        WaitRawInventoryMaterialDtoDao.Properties.DeptId.isNull()
                            , WaitRawInventoryMaterialDtoDao.Properties.DeptId.eq("")
                    )
                    .list()
                    .takeIf {
                        it.isNotEmpty()
                    }
                    ?.let {
                        BaseDao.deleteInTx(this, it)
                    }

            };
            // Option records are rekeyed and merged the same way as the base records above.
            daoSession.waitRawInventoryOptionRecordDtoDao.apply {
                queryBuilder()
                    .whereOr(
                        WaitRawInventoryOptionRecordDtoDao.Properties.DeptId.isNull()
                            , WaitRawInventoryOptionRecordDtoDao.Properties.DeptId.eq("")
                        , WaitRawInventoryOptionRecordDtoDao.Properties.Id.isNull()
                            , WaitRawInventoryOptionRecordDtoDao.Properties.Id.eq("")
                    )
                    .list()
                    .map {
                        if (it.deptId.isNullOrEmpty()) {
                            it.deptId = getDefaultDepartment()!!.id
                            it.deptName = getDefaultDepartment()!!.name
                        }
                        if (it.id.isNullOrEmpty() || it.id != it.formulaId + it.deptId) {
                            if (it.id != null) deleteByKey(it.id)
                            load(it.formulaId + it.deptId)?.let { stored -> it.count += stored.count; it.compatCount += stored.compatCount }
                            it.id = it.formulaId + it.deptId
                        }
                        it
                    }
                    .let {
                        BaseDao.insertList(this, it)
                    };
                queryBuilder()
                    .whereOr(
                        WaitRawInventoryOptionRecordDtoDao.Properties.DeptId.isNull()
                            , WaitRawInventoryOptionRecordDtoDao.Properties.DeptId.eq("")
                    )
                    .list()
                    .takeIf {
                        it.isNotEmpty()
                    }
                    ?.let {
                        BaseDao.deleteInTx(this, it)
                    }

            };
            // Option material rows get the same recordId repair as the base material rows.
            daoSession.waitRawInventoryOptionMaterialDtoDao.apply {
                queryBuilder()
                    .whereOr(
                        WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.isNull()
                            , WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.eq("")
                        , WaitRawInventoryOptionMaterialDtoDao.Properties.RecordId.isNull()
                            , WaitRawInventoryOptionMaterialDtoDao.Properties.RecordId.eq("")
                    )
                    .list()
                    .map {
                        if (it.deptId.isNullOrEmpty()) {
                            it.deptId = getDefaultDepartment()!!.id
                            it.deptName = getDefaultDepartment()!!.name
                        }
                        if (it.id.isNullOrEmpty() || it.recordId != it.formulaId + it.deptId) {
                            it.recordId = it.formulaId + it.deptId
                        }
                        it
                    }
                    .let {
                        BaseDao.insertList(this, it)
                    };
                queryBuilder()
                    .whereOr(
                        WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.isNull()
                            , WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.eq("")
                    )
                    .list()
                    .takeIf {
                        it.isNotEmpty()
                    }
                    ?.let {
                        BaseDao.deleteInTx(this, it)
                    }

            }
        }
    }

    /**
     * detachAll clears the DAO's cached entities, so rows are read from the database instead of
     * returned as objects changed in memory. When sDeptid passes isNotEmpty, only rows in that
     * department with a non-zero count or compatCount are listed; greenDAO joins the two whereOr
     * groups with AND. Otherwise every row is returned, zero counts included.
     */
    fun getRecords(sDeptid: String?): List<WaitRawInventoryRecordDto> {
        recordDao.detachAll()
        return if (sDeptid.isNotEmpty())
            recordDao.queryBuilder()
                .whereOr(
                    WaitRawInventoryRecordDtoDao.Properties.Count.notEq(0),
                    WaitRawInventoryRecordDtoDao.Properties.CompatCount.notEq(0)
                )
                .run {
                    WaitRawInventoryRecordDtoDao.Properties.DeptId.let { props ->
                        if (sDeptid == getDefaultDepartment()?.id) {
                            whereOr(
                                props.isNull(),
                                props.eq(""),
                                props.eq(sDeptid)
                            )
                        } else {
                            where(props.eq(sDeptid))
                        }
                    }
                }
                .list()
        else
            recordDao.loadAll().orEmpty()
    }

    /**
     * Uses the same filters as getRecords over option records, but without detachAll, so entities
     * already cached by the DAO are returned as they are held in memory.
     */
    fun getOptionRecords(sDeptid: String?): List<WaitRawInventoryOptionRecordDto> {
        return if (sDeptid.isNotEmpty())
            optionRecordDao.queryBuilder()
                .whereOr(
                    WaitRawInventoryOptionRecordDtoDao.Properties.Count.notEq(0),
                    WaitRawInventoryOptionRecordDtoDao.Properties.CompatCount.notEq(0)
                )
                .run {
                    WaitRawInventoryOptionRecordDtoDao.Properties.DeptId.let { props ->
                        if (sDeptid == getDefaultDepartment()?.id) {
                            whereOr(
                                props.isNull(),
                                props.eq(""),
                                props.eq(sDeptid)
                            )
                        } else {
                            where(props.eq(sDeptid))
                        }
                    }
                }
                .list()
        else
            optionRecordDao.loadAll().orEmpty()
    }

    /**
     * When the department's stock of this material was last written (0 if never); a null dept is
     * the default department.
     */
    fun getStockUpdateTime(materialId: String, deptId: String?): Long =
        BaseDao.getDaoSession().materialDeptStockDtoDao.queryBuilder().where(
            MaterialDeptStockDtoDao.Properties.MaterialId.eq(materialId),
            MaterialDeptStockDtoDao.Properties.DeptId.eq(deptId ?: getDefaultDepartment()?.id)
        ).list().firstOrNull()?.updateTime ?: 0L
}
