/*
 * Describes a temporary table opened from an original table id, with its name, area, guest count
 * and optional ids.
 */
package com.dramelio.recopos.mvvm.model.bean

data class OpenTempTableParam(
    val originalTableId: String,
    val tableName: String,
    val tableAreaID: String,
    val numberOfPeople: Int,
    val jobUserId: String? = null,
    val bookRecordId: String? = null
)
