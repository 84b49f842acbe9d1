/*
 * Groups category, custom menu, custom menu product and product DTO lists into one mutable holder;
 * each list may be null on its own, so every reader must check each one.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDto
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuProductDto
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto

data class ProductInfo(
    var categoryList: List<CategoryDto>?,
    var customMenuList: List<CustomMenuDto>?,
    var customMenuProductList: List<CustomMenuProductDto>?,
    var productList: List<ProductDto>?
)
