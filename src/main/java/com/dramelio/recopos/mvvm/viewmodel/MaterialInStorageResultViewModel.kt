/*
 * Records material in-storage (goods received) operations and spreads the resulting stock and cost
 * changes. submitInStorage takes one of two paths. With createWay 0 it writes a new operation
 * record for the selected department and updates each material's stock and weighted cost, also
 * deducting commodity spec stock for type 1 details. With createWay 1 it checks the received
 * details against an existing record's purchase lines, lowers what is still outstanding, and hands
 * persistence to InStorageUpdateTask inside a transaction. Both paths then upload operation
 * records and stock edits, notify observers of the material URI and post a sellout refresh.
 */
package com.dramelio.recopos.mvvm.viewmodel

import androidx.lifecycle.ViewModel

import com.dramelio.recopos.R
import com.dramelio.recopos.mvvm.model.UpdateSelloutLiveData
import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto
import com.dramelio.recopos.mvvm.model.lan.LanModel
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageResultAdapter
import com.dramelio.recopos.mvvm.view.util.extensions.divideScaled
import com.dramelio.recopos.mvvm.view.util.extensions.addScaled
import com.dramelio.recopos.mvvm.view.util.extensions.showMessage
import com.dramelio.recopos.mvvm.view.util.extensions.subtractScaled

import app.pos.base.common.bean.ext.getSemiFinishedQuantity
import app.pos.base.common.bean.ext.setQuantityInStock
import app.pos.base.common.bean.ext.setSemiFinishedQuantity
import app.pos.base.common.bean.ext.toPurchaseQuantity
import app.pos.base.common.bean.ext.totalQuantityInStock
import app.pos.base.common.bean.ext.totalSemiFinishedQuantity
import app.business.AppHelper
import app.business.SessionState
import app.crash.ExceptionLogger
import app.vip.model.CommodityModel
import app.vip.model.InStorageUpdateTask
import app.vip.model.MaterialInStorageModel
import app.vip.model.SemiFinishedStockUploader
import app.vip.model.StockModel
import app.core.BaseApplication
import com.dramelio.recopos.mvvm.view.util.extensions.roundToScale

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * Holds the repository used for operation records and the adapter that shows the result; the
 * adapter is given this view model.
 */
class MaterialInStorageResultViewModel : ViewModel() {
    val repository = MaterialInStorageModel()
    val adapter = MaterialInStorageResultAdapter(this)

    /**
     * Must be assigned before submitInStorage runs with createWay 0, which reads it with !!
     * throughout; the createWay 1 path never reads it.
     */
    var department: DepartmentDto? = null
    /**
     * createWay selects the path; recordId is read only by the createWay 1 path. Any other
     * createWay value does nothing, and nothing is uploaded or notified.
     */
    fun submitInStorage(list: List<MaterialInStorageDetailDto>, createWay: Int, recordId: String) {
        when(createWay) {
            // new in-storage record for the selected department
            0 -> {
                val operationRecord = MaterialOperationRecordDto()
                // New records get operation type 1, while the createWay 1 path writes type 6.
                operationRecord.operationType = 1
                operationRecord.deptId = department!!.id
                operationRecord.deptName = department!!.name
                val materialDao = BaseDao.getDaoSession().materialDtoDao
                val inStorageDao = BaseDao.getDaoSession().materialInStorageDetailDtoDao
                try {
                    // The record is inserted before its details, and each detail then copies
                    // operationRecord.id as its operationRecordId.
                    BaseDao.insert(repository.materialOperationRecordDao, operationRecord)
                    list.forEach {  detail ->
                        detail.operationRecordId = operationRecord.id
                        BaseDao.insert(inStorageDao, detail)
                        // detail type 0: material, 1: made from a commodity spec
                        if (detail.type == 0) {
                            val materialDto = materialDao.load(detail.materialId)
                            // The absolute total stock is the weight of the old cost, so negative
                            // stock still counts as a positive amount.
                            val abs = abs(materialDto.totalQuantityInStock())
                            // material type 0: material, 1: semi-finished product
                            when(materialDto.materialType) {
                                0 -> {
                                    // Weighted average cost. For example, cost 10 with stock 4
                                    // plus 6 units received for 90 gives (40 + 90) / 10 = 13.
                                    materialDto.costPrice = (materialDto.costPrice * abs + detail.inStorageTotalPrice) / (abs + detail.inStorageQuantity)
                                }
                                1 -> {
                                    val stock = BaseDao.getDaoSession().waitInventorySemiFinishedProductStockDtoDao.load(materialDto.materialId)
                                    // A semi-finished material takes its unit cost from its
                                    // waiting stock, for example totalWorth 50 / stock 20 = 2.5.
                                    // It keeps its old cost when there is no stock row or either
                                    // value is zero.
                                    materialDto.costPrice = if (stock != null && stock.stock != .0 && stock.totalWorth != .0) (stock.totalWorth / stock.stock) else (materialDto.costPrice)
                                }
                                else -> materialDto.costPrice = 0.0
                            }
                            // Every branch is rounded here to 2 decimals, so a material type
                            // outside 0 and 1 ends with cost 0.0.
                            materialDto.costPrice = materialDto.costPrice.roundToScale(2)
                            materialDto.updateTime = System.currentTimeMillis()
                            // Adds the received quantity to the department's stock at 3-decimal
                            // scale.
                            materialDto.setQuantityInStock(
                                deptId = detail.departmentId,
                                quantity = materialDto.getQuantityInStock(department!!.id).addScaled(detail.inStorageQuantity, scale = 3)
                            )
                            BaseDao.update(materialDao, materialDto)
                            // Passes the changed material to StockModel for this department.
                            // StockModel.uploadAllEdit runs once, after all details are processed.
                            with(StockModel) { materialDto.saveMaterialEditDefault(detail.departmentId, false) }
                        } else if (detail.type == 1){
                            val unit = CommodityModel.findUnitById(detail.fromId)
                            val stockDto = CommodityModel.findStock(department!!.id, detail.fromId)
                            // The commodity spec stock is reduced by the quantity used. A missing
                            // stock row counts as 0, so for example 0 - 2 gives -2, while 5 - 2
                            // gives 3.
                            val newQuantity = (stockDto?.stockQuantity ?: 0.0).subtractScaled(detail.fromQuantity, scale = 3)
                            // Both the stock update and the edit record are skipped when no unit
                            // matches fromId.
                            unit?.let {
                                with(CommodityModel) { it.updateStockQuantity(department!!.id, newQuantity) }
                            }
                            unit?.let {
                                with(StockModel) { it.saveUnitEdit(department!!.id, false) }
                            }
                            // The material is read from the session cache, and !! throws if it is
                            // absent. The catch below reports that error and rethrows it.
                            val material = SessionState.getMaterialCache()[detail.materialId]!!
                            when(material.materialType) {
                                0 -> {
                                    val abs = abs(material.totalQuantityInStock())
                                    // Unlike the type 0 detail path, cost here is divided at scale
                                    // 3 and not rounded to 2. For example, (10 × 4 + 90) / (4 + 6)
                                    // = 13.000.
                                    material.costPrice = (material.costPrice * abs + detail.inStorageTotalPrice).divideScaled(abs + detail.inStorageQuantity, scale = 3)
                                    material.updateTime = System.currentTimeMillis()
                                    material.setQuantityInStock(
                                        deptId = detail.departmentId,
                                        quantity = material.getQuantityInStock(department!!.id).addScaled(detail.inStorageQuantity, scale = 3)
                                    )
                                }
                                1 -> {
                                    // A semi-finished material weights its cost by its
                                    // semi-finished quantity and adds to that quantity, not to its
                                    // stock.
                                    val abs = abs(material.totalSemiFinishedQuantity())
                                    material.costPrice = (material.costPrice * abs + detail.inStorageTotalPrice).divideScaled(abs + detail.inStorageQuantity, scale = 3)
                                    material.updateTime = System.currentTimeMillis()
                                    material.setSemiFinishedQuantity(
                                        deptId = detail.departmentId,
                                        quantity = material.getSemiFinishedQuantity(department!!.id).addScaled(detail.inStorageQuantity, scale = 3)
                                    )
                                }
                            }
                            // The cached instance is the one changed and saved, so the session
                            // cache already holds the new values.
                            BaseDao.update(materialDao, material)
                            material.let {
                                with(StockModel) { it.saveMaterialEditDefault(detail.departmentId, false) }
                            }
                        }
                    }
                    // Uploading starts only after every detail has been written.
                    repository.uploadOperationRecord()
                    StockModel.uploadAllEdit()
                    // Collects the spec ids of the type 1 details so their units and department
                    // stock can be reloaded and broadcast on the LAN.
                    val commodifyIds = ArrayList<String>()
                    list.filter { it.type == 1 }.forEach {
                        commodifyIds.add(it.fromId)
                    }
                    val units = CommodityModel.listUnitsByIds(commodifyIds)
                    val stockDtos = CommodityModel.listStocksByUnitIds(commodifyIds, department!!.id)
                    LanModel.dispatchCommodityInfoToLan(CommoditySyncBean(commodityStockList = stockDtos, unitList = units))
                } catch (e: Exception) {
                    // The error is reported and then rethrown, so the content notification and the
                    // sellout post below are skipped.
                    ExceptionLogger.reportException(e, "")
                    throw e
                }
                // Observers of materialUri are told to reload, and a sellout refresh is posted.
                BaseApplication.appContext.contentResolver.notifyChange(MaterialInStorageModel.materialUri, null)
                UpdateSelloutLiveData.INSTANCE.postSellout(true)
            }
            // in-storage against an existing operation record
            1 -> {
                // A missing record, no purchase lines or no received details ends the call
                // silently, with no upload and no notification.
                val operationRecord = repository.materialOperationRecordDao.load(recordId)
                if (operationRecord == null) {
                    return
                }
                if (operationRecord.purchaseDetailsList.isNullOrEmpty() || list.isNullOrEmpty()) {
                    return
                }
                try {
                    val materialDao = BaseDao.getDaoSession().materialDtoDao
                    val inStorageDetailDao = BaseDao.getDaoSession().materialInStorageDetailDtoDao
                    val purchaseDetailDao = BaseDao.getDaoSession().purchaseDetailDtoDao
                    var inStorageEnough = true
                    operationRecord.purchaseDetailsList.forEach {  purchaseRecord ->
                        if (purchaseRecord.purchaseQuantity <= .0) {
                            return@forEach
                        }
                        // A received detail matches a purchase line when its materialId equals the
                        // line's purchaseId. A line with no match, or with no cached material,
                        // marks the intake as incomplete.
                        val inStorageRecord = list.find { it.materialId == purchaseRecord.purchaseId }
                        if (inStorageRecord == null) {
                            inStorageEnough = false
                            return@forEach
                        }
                        val material = SessionState.getMaterialCache()[purchaseRecord.purchaseId]
                        if (material == null) {
                            inStorageEnough = false
                            return@forEach
                        }
                        // Semi-finished quantities are converted to purchase units before they are
                        // compared with the ordered amount.
                        val countInsStorage =
                            if (material.materialType == 1)
                                material.toPurchaseQuantity(inStorageRecord.inStorageQuantity)
                            else
                                inStorageRecord.inStorageQuantity

                        if (countInsStorage < purchaseRecord.purchaseQuantity) {
                            val lackCount = purchaseRecord.purchaseQuantity - countInsStorage
                            // The shortfall is reduced by the material's measureValue before it is
                            // tested. For example, ordered 10, received 7 and measureValue 1
                            // leaves 2, so the line stays open with 3 outstanding. Received 9.5
                            // leaves -0.5, so the line counts as complete.
                            val lackMeasures = lackCount.subtractScaled(material.measureValue, 3, 5)
                            if (lackMeasures > 0.001) {
                                inStorageEnough = false
                                purchaseRecord.purchaseQuantity =
                                    purchaseRecord.purchaseQuantity.subtractScaled(countInsStorage, scale = 3)
                            } else {
                                inStorageEnough = true
                                purchaseRecord.purchaseQuantity = .0
                            }
                        } else {
                            // The received amount covers the ordered amount, so nothing remains
                            // outstanding on this line.
                            purchaseRecord.purchaseQuantity = .0
                        }
                    }
                    var remainingRecord: MaterialOperationRecordDto? = null
                    val remainingInStorageList = ArrayList<MaterialInStorageDetailDto>()
                    // When every line is satisfied, the original record becomes type 6 and takes
                    // the details. Otherwise a new type 6 record that refers to recordId holds
                    // them, and the original record stays open.
                    if (inStorageEnough) {
                        operationRecord.operationType = 6
                        repository.fillOperationRecordInfo(list, operationRecord)
                        operationRecord.inStorageDetailDtoList.addAll(list)
                    } else {
                        remainingRecord =
                            MaterialOperationRecordDto().apply {
                                this.referenceId = recordId
                                this.operationType = 6
                                this.deptId = operationRecord.deptId
                                this.deptName = operationRecord.departmentName
                            }
                        repository.fillOperationRecordInfo(list, remainingRecord)
                        remainingInStorageList.addAll(list)
                    }
                    // Called after the purchase quantities above have been changed, so the
                    // record's status is computed from the new values.
                    operationRecord.updateStatus()
                    // InStorageUpdateTask runs inside one DAO transaction, and its flag, remaining
                    // record and detail list are passed in Ref holders.
                    BaseDao.getDaoSession().callInTx(
                        InStorageUpdateTask(
                            list,
                            materialDao,
                            operationRecord,
                            repository,
                            Ref.BooleanRef().apply { element = inStorageEnough },
                            inStorageDetailDao,
                            purchaseDetailDao,
                            Ref.ObjectRef<Any?>().apply { element = remainingRecord },
                            Ref.ObjectRef<Any?>().apply { element = remainingInStorageList }
                        )
                    )
                } catch (e: Exception) {
                    // Failures are logged, reported and shown to the user but not rethrown, so the
                    // uploads and notifications below still run.
                    e.printStackTrace()
                    ExceptionLogger.reportException(e, "")
                    e.message
                    showMessage(AppHelper.getStringById(R.string.order_sub_error))
                }
                // Runs whether or not the transaction succeeded.
                repository.uploadOperationRecord()
                StockModel.uploadAllEdit()
                BaseApplication.appContext.contentResolver.notifyChange(MaterialInStorageModel.materialUri, null)
                UpdateSelloutLiveData.INSTANCE.postSellout(true)
            }
        }
    }
}
