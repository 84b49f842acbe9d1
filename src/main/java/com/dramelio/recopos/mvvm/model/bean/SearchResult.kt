/*
 * Wraps one ProductDto search hit with an enable flag and builds the strings shown for it. The
 * barcode is returned only for type 1 products that have a non-empty code. The name suffix depends
 * on type: type 0 non-packets get the default spec name, type 1 gets the commodity unit, and other
 * types use ProductDto's own getDisplayName().
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto
import com.dramelio.recopos.mvvm.view.util.extensions.isEmptyValue
import com.dramelio.recopos.mvvm.view.util.extensions.isNotEmpty
/**
 * @ClassName SearchResult
 * @Description 搜索结果
 */
data class SearchResult(val isEnable: Boolean = true, val productDto: ProductDto) {

    /**
     * 获取条码名
     */
    fun getItemCode(): String {
        // Any other type, or an empty code, yields an empty string rather than null.
        return if (productDto.type == 1 && productDto.code.isNotEmpty()) {
            productDto.code
        } else {
            ""
        }
    }

    /**
     * 获取显示名
     */
    fun getItemName(): String {
        return if (productDto.type == 0) {
            if (productDto.isPacket) {
                productDto.displayName
            } else {
                // Example: displayName "Latte" with default spec "Large" gives "Latte/Large"; with
                // no usable default spec it stays "Latte".
                productDto.displayName + getSpecName(productDto)
            }
        } else if (productDto.type == 1) {
            productDto.displayName + getUnitName(productDto)
        } else productDto.getDisplayName()
    }

    /**
     * 从数据库ProductDto获取规格名称
     *
     * @param productDto 数据库产品数据
     */
    private fun getSpecName(productDto: ProductDto): String {
        // The first spec with isDefault == 1 and a non-empty name wins, so the order of specs
        // decides the result.
        for (specs in productDto.specs) {
            if (specs.isDefault == 1 && specs.displayName.isNotEmpty()) {
                return "/" + specs.displayName
            }
        }
        return ""
    }

    /**
     * 获取单位名称
     */
    private fun getUnitName(productDto: ProductDto): String {
        return productDto.commodityUnit.let { it ->
            if (it.isEmptyValue()) {
                ""
            } else {
                "/" + productDto.commodityUnit
            }
        }
    }
}
