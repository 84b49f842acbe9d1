/*
 * Holds the booking record shown on the detail screen.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;

import kotlin.jvm.internal.Intrinsics;

/**
 * 订座收定金－记录详情页面ViewModel
 */
public final class BookTableRecordDetailViewModel extends ViewModel {
    /** 当前内容对应的数据实体 */
    public ShopTableBookingRecordDto record;

    /**
     * Returns record, or throws UninitializedPropertyAccessException naming "record" if it was
     * never set.
     */
    public final ShopTableBookingRecordDto getRecord() {
        ShopTableBookingRecordDto shopTableBookingRecordDto = this.record;
        if (shopTableBookingRecordDto != null) {
            return shopTableBookingRecordDto;
        }
        Intrinsics.throwUninitializedPropertyAccessException("record");
        throw null;
    }
}
