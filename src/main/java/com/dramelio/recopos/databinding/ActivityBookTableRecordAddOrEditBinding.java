/*
 * Keeps typed references to the views of layout activity_book_table_record_add_or_edit, plus two
 * bindable data variables. A subclass passes the views into the constructor, which forwards the
 * component, root and local field count to ViewDataBinding and stores each view under one or more
 * field names. The constructor does not set the two variables, so they start null until a setter
 * or a direct write fills them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.StatisticsOfBookRecord;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

/**
  * Views and variables of layout activity_book_table_record_add_or_edit that its callers use.
  * Callers name some views in more than one way; each of those names is a field holding the same
  * view.
  */
public abstract class ActivityBookTableRecordAddOrEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCustomerName;

    @NonNull
    public final EditText customerNameInput;

    @NonNull
    public final EditText etPeopleNum;

    @NonNull
    public final EditText etPhoneNum;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText customerPhoneInput;

    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final LinearLayout statisticsContainer;

    @NonNull
    public final TextView tlBreaked;

    @NonNull
    public final TextView tlBusy;

    @NonNull
    public final TextView tlCancel;

    @NonNull
    public final TextView tlFree;

    @NonNull
    public final TextView tvBookingDate;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDeposit;

    @NonNull
    public final TextView depositText;

    @NonNull
    public final TextView tvFreeBreaked;

    @NonNull
    public final TextView tvFreeBusy;

    @NonNull
    public final TextView tvFreeTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvTableName;

    @NonNull
    public final TextView tableNameText;

    /**
     * Public, and written by no code in this class; getStatistics returns whatever was last stored
     * here, or null before any write.
     */
    @Bindable
    public StatisticsOfBookRecord mStatistics;

    /**
     * Same rule as mStatistics: it is null until written, and getBookingRecordDto reads it back.
     */
    @Bindable
    public ShopTableBookingRecordDto mBookingRecordDto;

    /**
     * Most view parameters are TextViews, so swapping two of them still compiles but shows text in
     * the wrong view.
     */
    public ActivityBookTableRecordAddOrEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCustomerName,
            EditText etPeopleNum,
            EditText etPhoneNum,
            EditText remarkInput,
            LinearLayout statisticsContainer,
            CustomToolbar unused5,
            TextView tlBreaked,
            TextView tlBusy,
            TextView tlCancel,
            TextView tlFree,
            TextView tvBookingDate,
            TextView tvConfirm,
            TextView tvDeposit,
            TextView tvFreeBreaked,
            TextView tvFreeBusy,
            TextView tvFreeTitle,
            TextView tvTableName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCustomerName = etCustomerName;
        // customerNameInput is the same EditText object as etCustomerName.
        this.customerNameInput = etCustomerName;
        this.etPeopleNum = etPeopleNum;
        this.etPhoneNum = etPhoneNum;
        // etPhone and customerPhoneInput both hold the etPhoneNum view, giving three names for one
        // view.
        this.etPhone = etPhoneNum;
        this.customerPhoneInput = etPhoneNum;
        this.remarkInput = remarkInput;
        this.statisticsContainer = statisticsContainer;
        this.tlBreaked = tlBreaked;
        this.tlBusy = tlBusy;
        this.tlCancel = tlCancel;
        this.tlFree = tlFree;
        this.tvBookingDate = tvBookingDate;
        // timestamp holds the booking-date view itself, not a separate view.
        this.timestamp = tvBookingDate;
        this.tvConfirm = tvConfirm;
        this.tvDeposit = tvDeposit;
        this.depositText = tvDeposit;
        this.tvFreeBreaked = tvFreeBreaked;
        this.tvFreeBusy = tvFreeBusy;
        this.tvFreeTitle = tvFreeTitle;
        // title holds the tvFreeTitle view, so text written through title changes tvFreeTitle too.
        this.title = tvFreeTitle;
        this.tvTableName = tvTableName;
        this.tableNameText = tvTableName;
    }

    /**
     * Abstract, so whether setting it refreshes the views depends on the subclass; assigning
     * mStatistics directly skips this setter.
     */
    public abstract void setStatistics(@Nullable StatisticsOfBookRecord statistics);

    @Nullable
    public StatisticsOfBookRecord getStatistics() {
        return mStatistics;
    }

    public abstract void setBookingRecordDto(@Nullable ShopTableBookingRecordDto bookingRecordDto);

    @Nullable
    public ShopTableBookingRecordDto getBookingRecordDto() {
        return mBookingRecordDto;
    }
}
