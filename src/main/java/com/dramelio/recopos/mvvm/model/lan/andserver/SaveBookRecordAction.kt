/*
 * Success action for saving a booking record. It answers ResponseUtil.success with code 200,
 * holding the stored record or, when loadRecord returns null, the request record.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import app.vip.model.BookingShopTableModel
import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import kotlin.jvm.internal.Ref

class SaveBookRecordAction(
    private val record: ShopTableBookingRecordDto,
    private val result: Ref.ObjectRef<String>,
) : () -> Unit {
    override fun invoke() {
        // Detaches cached booking entities so the following load reads the stored row.
        BaseDao.getDaoSession().shopTableBookingRecordDtoDao.detachAll()
        val loadRecord =
            BookingShopTableModel.loadRecord(record.id) ?: record
        record.isUploaded = 1
        result.element = ResponseUtil.success(loadRecord, 200)
    }
}
