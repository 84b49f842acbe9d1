/*
 * Failure path for saving a booking record: it does not use the message and still answers
 * ResponseUtil.success with code 200, holding the loaded record or the request record.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import app.vip.model.BookingShopTableModel
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import kotlin.jvm.internal.Ref

class SaveBookRecordFallback(
    private val record: ShopTableBookingRecordDto,
    private val result: Ref.ObjectRef<String>,
) : (String) -> Unit {

    override fun invoke(it: String) {
        val loadRecord =
            BookingShopTableModel.loadRecord(record.id) ?: record
        result.element = ResponseUtil.success(loadRecord, 200)
    }
}
