/*
 * Holds one stock record keyed by department, commodity and unit id, and turns it into a
 * CommodityStockDto for storage.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto

data class CommodityStock(
    // 部门id
    val deptId:String,
    // 商品id
    val commodityId:String,
    // 单元id
    val commodityUnitId:String,
    // 库存数量
    val stockQuantity:Double,
    // 预占数量
    val withholdingStockQuantity:Double,
    // 最小可用库存
    val minAvailableInventory:Double,
    // 更新时间
    val updateTime:Long
) {
    fun convert2Dto():CommodityStockDto{
        // The arguments are positional, so their order must match CommodityStockDto's constructor.
        // Null is passed as the first field and 0 as the last; the other fields are copied
        // unchanged.
        return CommodityStockDto(
            null,
            deptId,
            commodityId,
            commodityUnitId,
            stockQuantity,
            withholdingStockQuantity,
            minAvailableInventory,
            updateTime,
            0
        )
    }
}
