/*
 * Bundles DTO lists for commodities, units, products, unit contents, stock and materials into one
 * sync payload.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDto
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto

/**
 * Every list defaults to null, so a payload may carry any subset. Unlike CommodityData, it holds
 * only DTO types, adds a unit list and has no material category list.
 */
data class CommoditySyncBean(
    val commodities: List<CommodityDto>? = null,

    val unitList: List<CommodityUnitDto>? = null,

    val productList: List<ProductDto>? = null,

    val commodityContainList: List<CommodityUnitContainDto>? = null,

    val commodityStockList: List<CommodityStockDto>? = null,

    val commodityMaterialList: List<CommodityUnitMaterialDto>? = null,
)
