/*
 * Declares the binding for one table-booking row: a booking record and an integer status as
 * bindable values, plus its LinearLayout root exposed under two names. Subclasses implement the
 * setters so that storing a value also refreshes the row; the getters only return what was last
 * set.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;

public abstract class ItemRvBookTableRecordBinding extends ViewDataBinding {
    @Bindable
    public ShopTableBookingRecordDto mBooking;
    @Bindable
    public Integer mStatus;
    @NonNull
    public final LinearLayout recordContainer;
    @NonNull
    public final LinearLayout llRow;

    public ItemRvBookTableRecordBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout recordContainer) {
        super(bindingComponent, root, localFieldCount);
        this.recordContainer = recordContainer;
        // llRow refers to the same view as recordContainer, so either name reaches the row's root.
        this.llRow = recordContainer;
    }

    public abstract void setBooking(@Nullable ShopTableBookingRecordDto booking);

    @Nullable
    public ShopTableBookingRecordDto getBooking() {
        return mBooking;
    }

    public abstract void setStatus(@Nullable Integer status);

    @Nullable
    public Integer getStatus() {
        return mStatus;
    }

    @NonNull
    public static ItemRvBookTableRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_rv_book_table_record with the default component and casts the result to
        // this binding.
        return (ItemRvBookTableRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_book_table_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
