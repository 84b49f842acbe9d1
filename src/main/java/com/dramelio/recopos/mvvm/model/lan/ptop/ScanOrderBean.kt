package com.dramelio.recopos.mvvm.model.lan.ptop

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto

/**
 * Class for Scan order.
 * @param scanOrders scan orders
 */
data class ScanOrderBean(
    val scanOrders: List<ScanOrderDto>?,
    var playSound: Boolean = false
)
