package com.dramelio.recopos.mvvm.model.bean.recoposorder

/**
 * Adds intranet IP and version name to the device fields but has no deviceName.
 */
data class RecoPosOrderDeviceReqBean(
    val shopId: String, //商店id
    val devicesSn: String, //设备号
    val posOrderIntranetIp: String, //设备内网ip
    val deviceId: String, //机器识别码
    val model: String, //机器品牌与型号
    val posOrderVersionName: String, //版本名称
    val updateTime: Long //更新时间
)
