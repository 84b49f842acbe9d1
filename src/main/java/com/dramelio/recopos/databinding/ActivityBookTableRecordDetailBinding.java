/*
 * Declares the views and the single bindable variable of a booking-record detail screen; a
 * subclass supplies the views and implements setRecordDto. Eight of the fields are nested bindings
 * of an included key-value layout, each giving access to its own views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityBookTableRecordDetailBinding extends ViewDataBinding {

    @Bindable
    public ShopTableBookingRecordDto mRecordDto;

    @NonNull
    public final Button closeButton;
    
    @NonNull
    public final LayoutCommonKeyValueItemBinding firstKeyValueItem;
    
    @NonNull
    public final LayoutCommonKeyValueItemBinding secondKeyValueItem;
    
    @NonNull
    public final LayoutCommonKeyValueItemBinding thirdKeyValueItem;
    
    @NonNull
    public final LayoutCommonKeyValueItemBinding fourthKeyValueItem;
    
    @NonNull
    public final LayoutCommonKeyValueItemBinding fifthKeyValueItem;
    
    @NonNull
    public final LayoutCommonKeyValueItemBinding sixthKeyValueItem;
    
    @NonNull
    public final LayoutCommonKeyValueItemBinding seventhKeyValueItem;
    
    @NonNull
    public final LayoutCommonKeyValueItemBinding eighthKeyValueItem;
    
    @NonNull
    public final TextView noticeText;

    /**
     * Views arrive in the order the subclass passes them. Java matches parameters by position, so
     * swapping two items of the same type would compile but bind the wrong views.
     */
    public ActivityBookTableRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button closeButton, LayoutCommonKeyValueItemBinding firstKeyValueItem
            , LayoutCommonKeyValueItemBinding secondKeyValueItem, LayoutCommonKeyValueItemBinding thirdKeyValueItem
            , LayoutCommonKeyValueItemBinding fourthKeyValueItem, LayoutCommonKeyValueItemBinding fifthKeyValueItem
            , LayoutCommonKeyValueItemBinding sixthKeyValueItem, LayoutCommonKeyValueItemBinding seventhKeyValueItem
            , LayoutCommonKeyValueItemBinding eighthKeyValueItem, CustomToolbar toolbar
            , TextView noticeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.firstKeyValueItem = firstKeyValueItem;
        this.secondKeyValueItem = secondKeyValueItem;
        this.thirdKeyValueItem = thirdKeyValueItem;
        this.fourthKeyValueItem = fourthKeyValueItem;
        this.fifthKeyValueItem = fifthKeyValueItem;
        this.sixthKeyValueItem = sixthKeyValueItem;
        this.seventhKeyValueItem = seventhKeyValueItem;
        this.eighthKeyValueItem = eighthKeyValueItem;
        this.noticeText = noticeText;
    }

    /**
     * Implemented by the subclass. getRecordDto returns whatever mRecordDto holds, which is null
     * until something assigns it.
     */
    public abstract void setRecordDto(@Nullable ShopTableBookingRecordDto RecordDto);

    @Nullable
    public ShopTableBookingRecordDto getRecordDto() {
        return mRecordDto;
    }

}
