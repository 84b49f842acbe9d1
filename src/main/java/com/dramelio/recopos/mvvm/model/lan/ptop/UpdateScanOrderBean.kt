package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto

/**
 * 主机返回给从机的某台位扫码点单与当前售罄数据
 */
data class UpdateScanOrderBean(
    val scanOrders: List<ScanOrderDto>?,
    val sellOutBean: SellOutBean?
)
