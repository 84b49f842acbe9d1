package com.dramelio.recopos.mvvm.model.bean

/**
 * 获取文件的请求参数
 *
 * @property versionName 版本名称
 */
data class GetFileByVersionNameReq(
    val versionName: String
)
