package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto
import java.io.Serializable

/**
 * 堂食/外卖单-->native
 */
data class DineTakeAwayOrderResult(
    val scanTakeAwayOrderDto: ScanTakeAwayOrderDto,
    val result: Boolean
): Serializable
