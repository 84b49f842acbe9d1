/*
 * Groups the commodity lists (products, unit contents, stock, materials and material categories)
 * into one holder. Every list is nullable, so readers must check each for null.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto

data class CommodityData(
    val commodityList: List<Commodity>?,
    val commodityProductList: List<ProductDto>?,
    val commodityContainList: List<CommodityUnitContain>?,
    val commodityStockList: List<CommodityStock>?,
    val commodityMaterialList: List<CommodityUnitMaterial>?,
    val commodityMaterialCategoryList: List<CommodityCategory>?
)
