package com.dramelio.recopos.mvvm.model.bean

/**
 * 外卖平台对账列表
 * @param pageNo 页码
 * @param pageSize 每页大小
 * @param startDate 日期
 * @param endDate 日期
 * @param shopUuids 门店uuid数组
 * @param channelTypes 平台类型数组
 */
data class TakeawayReconciliationListReq(
    var pageNo: Int = 1,
    val pageSize: Int = 10,
    var startDate: String,
    var endDate: String,
    var shopUuids: ArrayList<String> = arrayListOf(),
    var channelTypes: ArrayList<Int> = arrayListOf()
)
