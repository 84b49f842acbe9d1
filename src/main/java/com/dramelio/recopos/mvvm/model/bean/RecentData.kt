/*
 * Bundles order, daily and handover lists into one result object.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto

data class RecentData(
    val orderList: List<OrderBean>,
    val dailyList: List<DailyBean>,
    val handoverList: List<HandoverDto>
)
