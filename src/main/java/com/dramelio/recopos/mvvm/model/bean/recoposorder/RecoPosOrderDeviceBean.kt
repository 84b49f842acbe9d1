package com.dramelio.recopos.mvvm.model.bean.recoposorder

/**
 * Unlike the request bean, this has deviceName but no intranet IP or version name.
 */
data class RecoPosOrderDeviceBean(
    val shopId: String, //商店id
    val devicesSn: String, //设备号
    val deviceId: String, //机器识别码
    val deviceName: String, //设备名称
    val model: String, //机器品牌与型号
    val updateTime: Long //更新时间
)
