/*
 * Holds attendance query paging values, plus a user ID and clock-in/out times that take defaults
 * when omitted.
 */
package com.dramelio.recopos.mvvm.model.bean

data class QueryAttendanceReq(
    var pageNum: Int,
    var pageSize: Int,
    var userId: String = "",
    var clockInTime: Long = 0,
    var clockOutTime: Long = 0,
)
