/*
 * Saves a raw-material stock count for one department, taken from the first result row, with all
 * steps run synchronously on the caller's thread. One operation record with type 2 is inserted
 * first, and each counted row is then saved under its id with its loss amount and new stock. For
 * each row, the matching pending dish and option material entries are reset to zero, then every
 * pending dish and option record for the department is recomputed from its materials. Uploads and
 * a sellout refresh follow. Any exception is printed, reported and passed on as result(false), and
 * writes done before the failure are not undone.
 */
package app.mvvm.tasks

import app.bean.util.PosHelper
import app.crash.ExceptionLogger
import app.vip.model.LossRecordSync
import app.vip.model.MaterialInStorageModel
import app.vip.model.RawInventoryQueryFilter
import app.vip.model.StockModel
import app.vip.model.WaitRawInventoryFilterLambda
import app.vip.model.ProductCacheManager
import com.dramelio.recopos.mvvm.model.UpdateSelloutLiveData
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto
import com.dramelio.recopos.mvvm.viewmodel.RawInventoryResultViewModel

fun RawInventoryResultViewModel.saveData(result: (Boolean) -> Unit) {
    // The cast is unchecked, and the next lines read allItems[0], so an empty list throws there
    // and ends in result(false).
    val allItems = resultAdapter.items as List<RawInventoryMaterialRecordDto>
    val entity = MaterialOperationRecordDto()
    entity.operationType = 2
    entity.deptId = allItems[0].deptId
    entity.deptName = allItems[0].deptName
    val rawDao = BaseDao.getDaoSession().rawInventoryMaterialRecordDtoDao
    val waitMDao = BaseDao.getDaoSession().waitRawInventoryMaterialDtoDao
    val waitRecDao = BaseDao.getDaoSession().waitRawInventoryRecordDtoDao
    val waitOptMDao = BaseDao.getDaoSession().waitRawInventoryOptionMaterialDtoDao
    val waitOptRecDao = BaseDao.getDaoSession().waitRawInventoryOptionRecordDtoDao
    try {
        val logMessage = "录入待盘点记录：" + entity.toString()
        // Inserted before the loop because each row copies entity.id into its operationRecordId.
        BaseDao.insert(BaseDao.getDaoSession().materialOperationRecordDtoDao, entity)
        for (dto in allItems) {
            // One timestamp per counted row, shared by every pending entry reset for that row.
            val currentTime = System.currentTimeMillis()
            dto.operationRecordId = entity.id
            val startTime = dto.startTime
            val endTime = dto.endTime
            // Loss recorded for this material between the row's startTime and endTime, stored with
            // the row before its insert.
            val lossAmount = LossRecordSync.INSTANCE.sumLossAmount(startTime, endTime, dto.materialId)
            dto.lossAmount = lossAmount
            BaseDao.insert(rawDao, dto)
            PosHelper.setMaterialDeptStock(dto.materialDto, dto.deptId, dto.afterStockQuantity)
            StockModel.run { dto.materialDto.saveMaterialEditDefault(dto.deptId, false) }
            //更新待盘点数量
            val waitRaws = ProductCacheManager.queryMaterials(WaitRawInventoryFilterLambda(dto))
            for (waitRaw in waitRaws) {
                // A completed count clears the pending quantity, so both the whole and the
                // fractional count are set to zero.
                waitRaw.count = 0
                waitRaw.compatCount = 0.0
                waitRaw.updateTime = currentTime
                BaseDao.update(waitMDao, waitRaw)
                val waitRawMessage = "更新待盘点菜品原料数据：$waitRaw"
            }
            //更新待盘点选项菜品原材料数据
            val waitOptMs = ProductCacheManager.queryOptionMaterials(RawInventoryQueryFilter(dto))
            for (waitOptM in waitOptMs) {
                waitOptM.count = 0
                waitOptM.compatCount = 0.0
                waitOptM.updateTime = currentTime
                BaseDao.update(waitOptMDao, waitOptM)
                val waitOptMessage = "更新待盘点选项原料数据：$waitOptM"
            }
        }
        //更新待盘点菜品记录数据
        val recs = ProductCacheManager.getRecords(entity.deptId)
        // Each record takes the largest compatCount of its materials, starting from 0.0: materials
        // at 0.0, 1.5 and 3.0 give 3.0, and an empty list gives 0.
        for (rec in recs) {
            val waitcount = rec.waitRawInventoryMaterialDtos
            var count = 0.0
            for (waitMaterial in waitcount) {
                count = Math.max(count, waitMaterial.compatCount)
            }
            rec.compatCount = count
            // toInt truncates, so a compatCount of 2.7 is stored as count 2.
            rec.count = count.toInt()
            rec.updateTime = System.currentTimeMillis()
            BaseDao.update(waitRecDao, rec)
            val recMessage = "更新待盘点菜品数据：$rec"
        }
        //更新待盘点选项菜品数据
        val recs1 = ProductCacheManager.getOptionRecords(entity.deptId)
        for (rec in recs1) {
            val waitcount = rec.waitRawInventoryMaterialDtos
            var count = 0.0
            for (waitMaterial in waitcount) {
                count = Math.max(count, waitMaterial.compatCount)
            }
            rec.count = count.toInt()
            rec.compatCount = count
            rec.updateTime = System.currentTimeMillis()
            BaseDao.update(waitOptRecDao, rec)
            val recMessage = "更新待盘点选项数据：$rec"
        }
        // Uploads run only after every local update above has gone through, and a failure here
        // still lands in the catch.
        val model = MaterialInStorageModel()
        model.uploadOperationRecord()
        StockModel.uploadAllEdit()
        UpdateSelloutLiveData.INSTANCE.postSellout(true)
        ProductCacheManager.uploadRecords()
        ProductCacheManager.uploadOptionRecords()
        // Clears the DAO caches for both record tables so later loads read the rows just written.
        waitRecDao.detachAll()
        waitOptRecDao.detachAll()
        // Reached only when every insert, update and upload above returned without throwing.
        result(true)
    } catch (e: Exception) {
        e.printStackTrace()
        ExceptionLogger.reportException(e, "")
        result(false)
    }
}
