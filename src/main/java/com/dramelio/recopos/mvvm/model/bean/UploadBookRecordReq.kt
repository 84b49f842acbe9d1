/*
 * Booking-record upload request; shopUuid and token default from shopSetting() and shop(), else
 * empty.
 */
package com.dramelio.recopos.mvvm.model.bean

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto

data class UploadBookRecordReq(
    val shopUuid: String = shopSetting()?.id ?: "",
    val token: String = shop()?.token ?: "",
    val shopDestinedList: List<ShopTableBookingRecordDto>
)
