package com.dramelio.recopos.mvvm.model.bean.recoposorder

/**
 * url and size are nullable, so version info can arrive without a download.
 */
data class RecoPosOrderVersionInfo(
    val versionCode: Int, //版本号
    val versionName: String, //版本名称
    val url: String?, //版本链接
    val size: Long? //大小
)
