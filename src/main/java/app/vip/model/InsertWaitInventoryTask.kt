/*
 * Saves a batch of waiting raw-inventory records and their materials to the local database. For
 * each department and formula, an entry is written only if it is newer than the row already
 * stored. A record with no department first gets the default department's id and name. The record
 * row and its material rows are checked separately, so materials can be written even when the
 * record row is skipped.
 */
package app.vip.model

import app.check.util.AppUtils
import com.dramelio.recopos.mvvm.model.bean.WaitRawInventoryRecord
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDtoDao
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDtoDao
import com.dramelio.recopos.mvvm.view.util.extensions.mainHandler

object InsertWaitInventoryTask {

    fun insertWaitInventory(data : MutableList<WaitRawInventoryRecord>){
        val userInventoryMaterialDao = BaseDao.getDaoSession().waitRawInventoryMaterialDtoDao
        val waitRawInventoryRecordDtoDao = BaseDao.getDaoSession().waitRawInventoryRecordDtoDao
        data.forEach { record->

            var deptId = record.deptId
            val mainHandler = mainHandler
            // If there is no default department, the id and name both become empty strings, and
            // the lookups below then match on that empty department id.
            if (AppUtils.isEmptyValue(deptId)){
                //默认部门
                val department = DepartmentQueries.getDefaultDepartment()
                deptId = department?.id ?: ""
                record.deptId = deptId
                record.deptName = DepartmentQueries.getDefaultDepartment()?.name ?: ""
            }


            val recordQueryBuilder = waitRawInventoryRecordDtoDao.queryBuilder()
                .where(WaitRawInventoryRecordDtoDao.Properties.DeptId.eq(record.deptId),WaitRawInventoryRecordDtoDao.Properties.FormulaId.eq(record.formulaId))
                .list()
            // A record is written when nothing is stored for its department and formula, or when
            // the first stored row's updateTime is strictly older. With equal times, for example
            // stored 100 and incoming 100, the stored row stays.
            var updateRecord = recordQueryBuilder.isNullOrEmpty()
            if (updateRecord.not()){
                updateRecord = recordQueryBuilder[0].updateTime < record.updateTime
            }
            if (updateRecord){
                BaseDao.insert(waitRawInventoryRecordDtoDao, WaitRawInventoryRecord.convertToRecordDto(record))

            }


            // A material is dropped when the first stored row for its department and formula has
            // an updateTime at least as new. A material at 100 is therefore skipped against a
            // stored 100 and kept against a stored 99.
            WaitRawInventoryRecord.convertToMaterialsDto(record).filter {material->
                var updateFlag = userInventoryMaterialDao.queryBuilder()
                    .where(WaitRawInventoryMaterialDtoDao.Properties.DeptId.eq(material.deptId), WaitRawInventoryMaterialDtoDao.Properties.FormulaId.eq(material.formulaId))
                    .list().run {
                        isNullOrEmpty().not() && this[0].updateTime >= material.updateTime
                    }
                updateFlag.not()
            }.run {
                // This is called with whatever is left after filtering, which may be an empty
                // list.
                BaseDao.insertList(userInventoryMaterialDao,this)
            }
        }

    }
}
