package com.dramelio.recopos.mvvm.model.bean

/**
 * 版本更新信息：size为apk字节数，isMandatory为强制更新
 */
data class VersionUpdate(
    var versionCode: Int = 0,
    var versionName: String = "",
    var size: Long = 0,
    var url: String = "",
    var isMandatory: Boolean = false
)
