/*
 * Mutable holder for the table layout: tables, areas, merges and merge mappings. Each list is
 * nullable and can be reassigned after construction, which also changes the generated equals and
 * hashCode.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper

data class ShopTableInfo(
    var shopTableList: List<ShopTableDto>?,
    var shopTableAreaList: List<ShopTableAreaDto>?,
    var shopTableMergeList: List<ShopTableMergeDto>?,
    var shopTableMergeMapperList: List<ShopTableMergeMapper>?
)
