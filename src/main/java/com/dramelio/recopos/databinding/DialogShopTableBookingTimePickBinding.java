/*
 * Holds a dialog layout's two buttons and its BookingTimePickView, and inflates that layout
 * through a static method using the default binding component. The time pick view is exposed under
 * two final names.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.bookingtimepickview.BookingTimePickView;

public abstract class DialogShopTableBookingTimePickBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final BookingTimePickView timePickView;
    /**
     * Same BookingTimePickView instance as timePickView, assigned from one constructor argument.
     */
    @NonNull
    public final BookingTimePickView timePicker;

    public DialogShopTableBookingTimePickBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button firstButton, Button secondButton,
            BookingTimePickView timePickView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.timePickView = timePickView;
        this.timePicker = timePickView;
    }

    @androidx.annotation.NonNull
    public static DialogShopTableBookingTimePickBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller places the returned root.
        return androidx.databinding.ViewDataBinding.<DialogShopTableBookingTimePickBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_shop_table_booking_time_pick, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
