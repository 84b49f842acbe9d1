package com.dramelio.recopos.mvvm.model.bean

/**
 * 最近数据的请求参数
 */
data class RecentDataRequestParam (
    val token: String,
    val type: Int,
    var offset: Int,
    val days: Int,
    val language: String
)
