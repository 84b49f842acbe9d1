package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto

/**
 * 主机下发给副机的会员卡设备数据
 */
data class VipOperateMangeBean(
    val memberCardDevices: List<MemberCardDeviceDto>
)
