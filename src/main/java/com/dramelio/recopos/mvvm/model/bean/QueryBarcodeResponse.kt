package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto

/**
 * 根据条形码查询商品相关信息
 */
data class QueryBarcodeResponse(

    val status: Int,
    val commodity: CommodityDto?,
    val commodityProduct: ProductDto?,
    val commodityContainList: List<CommodityUnitContainDto>?,
    val commodityStockList: List<CommodityStockDto>?,
    val commodityMaterialList: List<CommodityUnitMaterialDto>?

)
