/*
 * Pairs a list of attendance record DTOs with a total count kept as its own field.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto

data class QueryAttendanceRes(
    var total: Int,
    var rows: List<AttendanceRecordDto>
)
