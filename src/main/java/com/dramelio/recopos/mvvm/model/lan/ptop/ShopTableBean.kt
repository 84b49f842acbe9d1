/*
 * Groups table records with optional lists of table merges and merge mappers.
 */
package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper

/**
 * Like ShopTableOrderBean, this class does not implement Serializable.
 */
data class ShopTableBean(
    val shopTables: List<ShopTableDto>,
    val shopTableMerges: List<ShopTableMergeDto>?,
    val shopTableMergeMappers: List<ShopTableMergeMapper>?
)
