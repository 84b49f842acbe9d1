/*
 * Converts a material operation record between its local database DTOs and an upload payload that
 * carries one optional detail list. createFromDto builds the payload and fills at most one list,
 * chosen by operationType: 1, 3, 4 and 6 fill inStorageDetail, 2 fills materialRecords, and 5 and
 * 7 fill purchaseDetails. convert2Dto and the map methods turn the payload back into DTOs, reading
 * a null list as empty. Several steps load rows through BaseDao.getDaoSession(), so the session
 * must be ready before these methods run.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDto
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDtoDao

data class InStorageRecordUploadData(
    val id: String,
    val operationType: Int,
    val createTime: Long,
    val userName: String,
    val userId: String,
    val sn: String,
    val shopId: String,
    val deptId: String,
    val deptName: String,
    val updateTime: Long,
    val inStorageDetail: List<InStorageDetail>?,
    val referenceId: String? = null,
    val materialRecords: List<RawInventoryMaterialRecord>?,
    val purchaseDetails: List<PurchaseDetail>?
) {
    // Latest recorded after-cost price of the material, falling back to the material's own cost price
    private fun getBeforeCostPrice(materialId: String):Double{
        // Sorts this material's records by EndTime descending and keeps one, so durationRecord
        // holds at most the record that ends last.
        val durationRecord = BaseDao.getDaoSession().rawInventoryMaterialRecordDtoDao.queryBuilder().orderDesc(
            RawInventoryMaterialRecordDtoDao.Properties.EndTime).where(RawInventoryMaterialRecordDtoDao.Properties.MaterialId.eq(materialId)).limit(1).list()
        // An afterCostPrice of exactly 0.0 counts as missing, the same as having no record, and
        // falls through to the material's own price.
        return if (durationRecord.isNotEmpty() && durationRecord[0].afterCostPrice != 0.0){
            durationRecord[0].afterCostPrice
        }else{
            val materialDao = BaseDao.getDaoSession().materialDtoDao
            val qtyDtoDao = BaseDao.getDaoSession().materialDeptStockDtoDao
            val deptStockDtoDao = BaseDao.getDaoSession().materialDeptStockDtoDao
            // If no material row has this id, the result is 0.0.
            materialDao.load(materialId)?.costPrice ?: 0.0
        }
    }

    /**
     * Builds only the header row, passing the fixed value 1 in the slot after updateTime; the
     * child rows come from the map methods below.
     */
    fun convert2Dto(): MaterialOperationRecordDto {
        return MaterialOperationRecordDto(
            id,
            operationType,
            createTime,
            userName,
            userId,
            sn,
            shopId,
            deptId,
            deptName,
            updateTime,
            1,
            referenceId
        )
    }

    /**
     * Each row gets a null first argument and this record's id as its parent link. The detail's
     * own id, materialQuantityNow and materialCostPriceNow are not carried into the DTO.
     */
    fun mapInStorageDetail(): List<MaterialInStorageDetailDto> {
        return inStorageDetail.orEmpty().map {
            MaterialInStorageDetailDto(
                null,
                id,
                it.materialId,
                it.materialName,
                it.materialUnit,
                it.inStorageQuantity,
                it.inStorageTotalPrice,
                it.prevQuantity,
                it.prevCostPrice,
                it.type,
                it.departmentId,
                it.departmentName,
                it.fromId,
                it.fromQuantity
            )
        }
    }

    /**
     * The incoming beforeCostPrice and afterCostPrice are dropped and both prices are read again
     * from the database, which costs two or more lookups per record. For example, if the latest
     * stored record for material M has afterCostPrice 12.5 and M's costPrice is 10.0, the new row
     * gets 12.5 and 10.0. If that afterCostPrice were 0.0, it would get 10.0 and 10.0.
     */
    fun mapRawInventoryMaterialRecordDto() = (materialRecords.orEmpty().map {
        RawInventoryMaterialRecordDto(
            null,
            id,
            it.materialId,
            it.startTime,
            it.endTime,
            it.rangeTimeIn,
            it.beforeStockQuantity,
            it.afterStockQuantity,
            it.shouldQuantity,
            it.actuallyQuantity,
            it.quantityDifferent,
            it.quantityDifferentPresent,
            it.lossAmount,
            it.deptId,
            it.deptName,
            getBeforeCostPrice(it.materialId),
            BaseDao.getDaoSession().materialDtoDao.load(it.materialId)?.costPrice ?: 0.0)
    })

    /**
     * Unlike the other map methods, this one keeps each item's own id and operationRecordId
     * instead of setting a null id and this record's id.
     */
    fun mapPurchaseDetailDto() = purchaseDetails.orEmpty().map {
        PurchaseDetailDto(
            it.id,
            it.operationRecordId,
            it.purchaseId,
            it.purchaseName,
            it.purchaseQuantity,
            it.departmentId,
            it.departmentName
        )
    }

    /**
     * materialQuantityNow and materialCostPriceNow hold the material's stock and cost at the
     * moment createFromDto runs, not values stored with the detail.
     */
    data class InStorageDetail(
        val id: Long,
        val materialId: String,
        val materialName: String,
        val materialUnit: String,
        val inStorageQuantity: Double,
        val inStorageTotalPrice: Double,
        val prevQuantity: Double,
        val prevCostPrice: Double,
        val materialQuantityNow: Double,
        val materialCostPriceNow: Double,
        val type: Int,
        val departmentId:String,
        val departmentName: String,
        val fromId: String? = null,
        val fromQuantity: Double
    )

    /**
     * beforeCostPrice and afterCostPrice are copied from the DTO in createFromDto, but
     * mapRawInventoryMaterialRecordDto does not use them.
     */
    data class RawInventoryMaterialRecord(
        var id: Long,
        val operationRecordId: String,
        val materialId: String,
        val materialName: String,
        val startTime: Long,
        val endTime: Long,
        val rangeTimeIn: Double,
        val beforeStockQuantity: Double,
        val afterStockQuantity: Double,
        val shouldQuantity: Double,
        val actuallyQuantity: Double,
        val quantityDifferent: Double,
        val quantityDifferentPresent:Double,
        val lossAmount: Double,
        val deptId: String,
        val deptName: String,
        val beforeCostPrice: Double,
        val afterCostPrice: Double
    )

    data class PurchaseDetail(
        var id: Long,
        val operationRecordId: String,
        val purchaseId: String,
        val purchaseName: String,
        val purchaseQuantity: Double,
        val departmentId: String,
        val departmentName: String
    )

    companion object {
        // The three operationType groups do not overlap, so at most one list is non-null. A type
        // outside every group, such as 0 or 8, leaves all three lists null.
        fun createFromDto(materialOperationRecordDto: MaterialOperationRecordDto): InStorageRecordUploadData {
            // Each detail's material must exist in the local material table, because the !! throws
            // a NullPointerException when the load returns null. Current stock is read per detail
            // for its own departmentId.
            val inStorageDetail = if (materialOperationRecordDto.operationType in listOf(1, 3, 4, 6)) {
                val materialDao = BaseDao.getDaoSession().materialDtoDao
                materialOperationRecordDto.inStorageDetailDtoList.map {
                    val materialDto = materialDao.load(it.materialId)!!
                    InStorageDetail(
                        it.id,
                        it.materialId,
                        it.materialName,
                        it.materialUnit,
                        it.inStorageQuantity,
                        it.inStorageTotalPrice,
                        it.prevQuantity,
                        it.prevCostPrice,
                        materialDto.getQuantityInStock(it.departmentId),
                        materialDto.costPrice,
                        it.type,
                        it.departmentId,
                        it.departmentName,
                        it.fromId,
                        it.fromQuantity
                    )
                }
            } else
                null
            // The material name is read through each record's materialDto relation, not from a
            // field on the record. The record id is widened with toLong().
            val materialRecords =
                if (materialOperationRecordDto.operationType == 2)
                    materialOperationRecordDto.materialRecords.map {
                        RawInventoryMaterialRecord(
                            it.id.toLong(),
                            it.operationRecordId,
                            it.materialId,
                            it.materialDto.materialName,
                            it.startTime,
                            it.endTime,
                            it.rangeTimeIn,
                            it.beforeStockQuantity,
                            it.afterStockQuantity,
                            it.shouldQuantity,
                            it.actuallyQuantity,
                            it.quantityDifferent,
                            it.quantityDifferentPresent,
                            it.lossAmount,
                            it.deptId,
                            it.deptName,
                            it.beforeCostPrice,
                            it.afterCostPrice
                        )
                    }
                else
                    null
            // Purchase detail ids are widened with toLong() so they match the Long id in
            // PurchaseDetail.
            val purchaseDetails = if (
                materialOperationRecordDto.operationType in listOf(5, 7)
            )
                materialOperationRecordDto.purchaseDetailsList.map {
                    PurchaseDetail(
                        it.id.toLong(),
                        it.operationRecordId,
                        it.purchaseId,
                        it.purchaseName,
                        it.purchaseQuantity,
                        it.departmentId,
                        it.departmentName
                    )
                }
            else
                null
            // referenceId is passed through as it is, so it stays null when the DTO has none.
            return InStorageRecordUploadData(
                materialOperationRecordDto.id,
                materialOperationRecordDto.operationType,
                materialOperationRecordDto.createTime,
                materialOperationRecordDto.userName,
                materialOperationRecordDto.userId,
                materialOperationRecordDto.sn,
                materialOperationRecordDto.shopId,
                materialOperationRecordDto.deptId,
                materialOperationRecordDto.deptName,
                materialOperationRecordDto.updateTime,
                inStorageDetail,
                materialOperationRecordDto.referenceId,
                materialRecords,
                purchaseDetails
            )
        }
    }
}
