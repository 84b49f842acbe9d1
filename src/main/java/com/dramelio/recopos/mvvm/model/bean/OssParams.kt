package com.dramelio.recopos.mvvm.model.bean

/**
 * 对象上传凭证
 */
data class OssParams(
    var updateTime: Long,
    var params: MqttUploadFileParams?,
)
