/*
 * Declares the binding for one booking row when a table is opened. It holds the bindable booking
 * record, which may be null, and the SimpleSwitch view. The subclass implements the setter and
 * rebinds the texts from the record. inflate builds the row from item_open_table_book_table_info
 * with the default binding component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class ItemOpenTableBookTableInfoBinding extends ViewDataBinding {

    /**
     * The subclass reads this in executeBindings to fill the time, name, phone and people-count
     * texts.
     */
    @Bindable
    public ShopTableBookingRecordDto mBookingRecord;
    @NonNull
    public final SimpleSwitch switchView;

    // variables
    public abstract void setBookingRecord(@Nullable ShopTableBookingRecordDto BookingRecord);

    @Nullable
    public ShopTableBookingRecordDto getBookingRecord() {
        return mBookingRecord;
    }

    public ItemOpenTableBookTableInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleSwitch switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }
    @NonNull
    public static ItemOpenTableBookTableInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row is only measured against root's layout parameters and is
        // not added to it.
        return ViewDataBinding.<ItemOpenTableBookTableInfoBinding>inflateInternal(inflater, R.layout.item_open_table_book_table_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
