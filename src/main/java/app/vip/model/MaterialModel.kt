/*
 * Reads and writes material data through the shared DAO session. Single and batch lookups come
 * from the session material cache, and recipe materials are found through FormulaCache entries
 * keyed by spec id and option id. Queries take a caller-supplied builder transform, and only
 * categories moves its query onto the IO dispatcher. saveMaterialDeptStocks syncs the local
 * department-stock table with an incoming list, matching rows on materialId plus deptId.
 */
package app.vip.model

import app.bean.util.PosHelper
import app.business.SessionState
import com.dramelio.recopos.mvvm.model.bean.MaterialDeptStock
import com.dramelio.recopos.mvvm.model.bean.order.Option
import com.dramelio.recopos.mvvm.model.bean.order.Specs
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialCategoryDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.greendao.query.QueryBuilder

class MaterialModel {

    private val materialDtoDao = BaseDao.getDaoSession().materialDtoDao

    init {
        BaseDao.getDaoSession().materialDeptStockDtoDao
        BaseDao.getDaoSession().materialDeptStockDtoDao
    }

    /**
     * The transform adds conditions to a fresh builder and must return a builder to list from. The
     * query runs on the caller's thread.
     */
    fun queryMaterials(transform: QueryBuilder<MaterialDto>.() -> QueryBuilder<MaterialDto>): List<MaterialDto> {
        val queryBuilder = materialDtoDao.queryBuilder()
        return transform(queryBuilder).list()
    }

    /**
     * The same builder-transform pattern as queryMaterials, but the query runs on Dispatchers.IO,
     * so callers must be in a coroutine.
     */
    suspend fun categories(transform: QueryBuilder<MaterialCategoryDto>.() -> QueryBuilder<MaterialCategoryDto>): List<MaterialCategoryDto> {
        val dao = BaseDao.getDaoSession().materialCategoryDtoDao
        return withContext(Dispatchers.IO) {
            transform(dao.queryBuilder()).list()
        }
    }

    /**
     * Reads the row from the database by key, whereas getMaterial reads the session cache, so the
     * two can disagree.
     */
    fun loadMaterial(id: String): MaterialDto? {
        return materialDtoDao.load(id)
    }

    fun getMaterial(id: String): MaterialDto? {
        return SessionState.getMaterialCache()[id]
    }

    /**
     * Keeps the order of ids and skips ids missing from the cache. A repeated id gives a repeated
     * entry.
     */
    fun getMaterialsByIds(ids: List<String>): List<MaterialDto> {
        val result = ArrayList<MaterialDto>()
        if (ids.isNotEmpty()) {
            val materials = SessionState.getMaterialCache()
            ids.forEach { id ->
                materials[id]?.let {
                    result.add(it)
                }
            }
        }
        return result
    }

    /**
     * Only the keys of the formula map (material ids) are used, and the counts are ignored. An
     * absent or empty formula gives an empty list.
     */
    fun findMaterialsBySpecsOption(specs: Specs, option: Option): List<MaterialDto> {
        val result = arrayListOf<MaterialDto>()
        FormulaCache.getFormulaMaterials(ItemId(specs.id, option.id))?.let { materialIdCounts ->
            if (!materialIdCounts.isNullOrEmpty()) {
                materialIdCounts.keys.forEach { id ->
                    getMaterial(id)?.let { materialDto ->
                        result.add(materialDto)
                    }
                }
            }
        }
        return result
    }

    /**
     * Collects the spec-level formula (null option) first, then adds each selectable option's
     * materials not already present. For example, spec {A} and options {A,B} give [A,B].
     * Duplicates within the spec-level formula are not filtered.
     */
    fun findMaterialsBySpecs(specs: Specs, isMultipleSelect: Boolean): List<MaterialDto> {
        val result = arrayListOf<MaterialDto>()
        FormulaCache.getFormulaMaterials(ItemId(specs.id, null))?.let { materialIdCounts ->
            if (!materialIdCounts.isNullOrEmpty()) {
                materialIdCounts.keys.forEach { id ->
                    getMaterial(id)?.let { materialDto ->
                        result.add(materialDto)
                    }
                }
            }
        }
        val selectableOptions = PosHelper.getSelectableOptions(specs, isMultipleSelect)
        if (!selectableOptions.isNullOrEmpty()) {
            selectableOptions.forEach { option ->
                FormulaCache.getFormulaMaterials(ItemId(specs.id, option.id))?.let { materialIdCounts ->
                    if (!materialIdCounts.isNullOrEmpty()) {
                        materialIdCounts.keys.forEach { id ->
                            getMaterial(id)?.let { materialDto ->
                                if (!result.contains(materialDto)) {
                                    result.add(materialDto)
                                }
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * A null or empty list returns at once, so an empty incoming list never clears the local
     * table.
     */
    fun saveMaterialDeptStocks(materialDeptStocks: List<MaterialDeptStock>?) {
        if (!materialDeptStocks.isNullOrEmpty()) {
            val list: MutableList<MaterialDeptStockDto> = ArrayList()
            for (materialDeptStock in materialDeptStocks) {
                list.add(materialDeptStock.convert2Dto())
            }
            val materialDeptStockDao = BaseDao.getDaoSession().materialDeptStockDtoDao
            val localList = materialDeptStockDao.loadAll()
            // With an empty local table every row is inserted without the isNewInsert flag. Only
            // rows added on top of existing data get flagged.
            if (localList.isEmpty()) {
                BaseDao.insertList(materialDeptStockDao, list)
            } else {
                val insertList: MutableList<MaterialDeptStockDto> = ArrayList()
                for (other in list) {
                    // Example: local {(m1,d1),(m2,d1)} and incoming {(m2,d1),(m3,d2)}. (m3,d2) is
                    // inserted with the flag, (m1,d1) is deleted, and the matching (m2,d1) row is
                    // left as stored, not refreshed from the incoming data.
                    if (isNotInList(localList, other)) {
                        insertList.add(other)
                    }
                }
                for (materialDeptStockDto in insertList) {
                    materialDeptStockDto.isNewInsert = 1
                }
                if (insertList.isNotEmpty()) {
                    BaseDao.insertList(materialDeptStockDao, insertList)
                }
                val deleteList = ArrayList<MaterialDeptStockDto>()
                for (other in localList) {
                    if (isNotInList(list, other)) {
                        deleteList.add(other)
                    }
                }
                if (deleteList.isNotEmpty()) {
                    BaseDao.deleteInTx(materialDeptStockDao, deleteList)
                }
            }
        }
    }

    /**
     * True when no row in list has both the same materialId and the same deptId. Each call scans
     * the whole list.
     */
    private fun isNotInList(list: List<MaterialDeptStockDto>, other: MaterialDeptStockDto): Boolean {
        if (list.isEmpty()) {
            return true
        }
        for (item in list) {
            if (other.materialId == item.materialId && other.deptId == item.deptId) {
                return false
            }
        }
        return true
    }

    /**
     * Skips an empty list; otherwise all materials are updated in one transaction.
     */
    fun updateMaterials(materials: List<MaterialDto>) {
        if (materials.isNotEmpty()) {
            BaseDao.updateInTx(BaseDao.getDaoSession().materialDtoDao, materials)
        }
    }

}
