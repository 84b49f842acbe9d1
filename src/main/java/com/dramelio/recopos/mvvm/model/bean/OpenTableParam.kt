/*
 * Holds the table to open, its guest count, and optional job user and booking record ids.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto

data class OpenTableParam(
    val shopTab: ShopTableDto,
    val numberOfPeople: Int,
    val jobUserId: String? = null,
    val bookRecordId: String? = null
)
