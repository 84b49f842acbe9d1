/*
 * Caches pending raw-inventory option records and their materials in the local database, writing
 * only entries that are new or newer than the stored ones. Each record without a department first
 * gets the default department, or empty strings if there is none. Record rows are matched on
 * department and formula id. The converted record is inserted when no row matches, or when the
 * first match has an older updateTime. Each record's materials are checked the same way and
 * collected into one list, which is inserted per record.
 */
package app.vip.model

import app.check.util.AppUtils
import com.dramelio.recopos.mvvm.model.bean.WaitRawInventoryOptionRecord
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionRecordDtoDao

class WaitInventoryInsertRoutine(data: List<WaitRawInventoryOptionRecord>) {

    private val data = data

    fun run() {
        val waitRawInventoryOptionMaterialDtoDao =
            BaseDao.getDaoSession().waitRawInventoryOptionMaterialDtoDao
        val waitRawInventoryOptionRecordDtoDao =
            BaseDao.getDaoSession().waitRawInventoryOptionRecordDtoDao
        data.forEach {
            if (AppUtils.isEmptyValue(it.deptId)) {
                // 本地部门判断
                it.deptId = DepartmentQueries.getDefaultDepartment()?.id ?: ""
                it.deptName = DepartmentQueries.getDefaultDepartment()?.name ?: ""
            }
            val mQueryRecordList = waitRawInventoryOptionRecordDtoDao.queryBuilder()
                .where(
                    WaitRawInventoryOptionRecordDtoDao.Properties.DeptId.eq(it.deptId),
                    WaitRawInventoryOptionRecordDtoDao.Properties.FormulaId.eq(it.formulaId)
                )
                .list()
            if (mQueryRecordList.isNullOrEmpty()) {
                BaseDao.insert(
                    waitRawInventoryOptionRecordDtoDao,
                    it.convertToDto()
                )
            } else {
                // 更新>缓存、不缓存
                if (mQueryRecordList[0]?.updateTime!! < it.updateTime) {
                    // The comparison is strict, so an equal timestamp is skipped. For example, a
                    // stored value of 100 with an incoming 100 writes nothing, while an incoming
                    // 101 writes the record.
                    BaseDao.insert(
                        waitRawInventoryOptionRecordDtoDao,
                        it.convertToDto()
                    )
                }
            }

            val insertList = ArrayList<WaitRawInventoryOptionMaterialDto>()
            // Only the first row returned for the department and formula is compared, so other
            // matching rows do not affect the decision.
            it.convertToMaterialsDto().forEach { dto ->
                val mQuery = waitRawInventoryOptionMaterialDtoDao.queryBuilder()
                    .where(
                        WaitRawInventoryOptionMaterialDtoDao.Properties.DeptId.eq(dto.deptId),
                        WaitRawInventoryOptionMaterialDtoDao.Properties.FormulaId.eq(dto.formulaId)
                    )
                    .list()
                // 缓存
                if (mQuery.isNullOrEmpty()) {
                    insertList.add(dto)
                } else {
                    // 更新>缓存、不缓存
                    if (mQuery[0]?.updateTime!! < dto.updateTime) {
                        insertList.add(dto)
                    }
                }
            }
            // This is called once per record. When every material is already up to date, the list
            // passed here is empty.
            BaseDao.insertList(waitRawInventoryOptionMaterialDtoDao, insertList)
        }
    }
}
