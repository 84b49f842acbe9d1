/*
 * Holds screen state for a table booking record. suggestAmount and alreadyAmount are Doubles that
 * start at 0, and each is mirrored as text through its own formatter (PriceFormatter or
 * CurrencyFormatMapper); the record itself is set from outside.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;

import app.mvvm.tasks.CurrencyFormatMapper;
import app.mvvm.tasks.PriceFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class BookTableRefundDepositViewModel extends ViewModel {
    public final MutableLiveData<Double> suggestAmount= new MutableLiveData<>(0D);
    public final LiveData<String> suggestAmountText = Transformations.map(suggestAmount, PriceFormatter.INSTANCE);
    public final MutableLiveData<Double> alreadyAmount = new MutableLiveData<>(0D);
    public final LiveData<String> alreadyAmountText = Transformations.map(alreadyAmount, CurrencyFormatMapper.INSTANCE);
    public ShopTableBookingRecordDto record;

    /**
     * Behaves like a Kotlin lateinit getter: reading it before record is assigned throws
     * UninitializedPropertyAccessException instead of returning null.
     */
    public final ShopTableBookingRecordDto getRecord() {
        if(record==null){
            Intrinsics.throwUninitializedPropertyAccessException("record");
        }
        return record;
    }

    public BookTableRefundDepositViewModel() {
    }
}
