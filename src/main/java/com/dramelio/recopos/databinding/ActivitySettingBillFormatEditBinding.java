/*
 * Declares the fields of the bill-format edit screen: plain views plus two nested bindings for
 * included layouts, one for details and one for text attributes. The constructor stores everything
 * the subclass passes, by position. The subclass is responsible for linking the nested bindings to
 * this one.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;

public abstract class ActivitySettingBillFormatEditBinding extends ViewDataBinding {

    @NonNull
    public final BillFormatLayout billFormatLayout;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final LayoutSettingBillFormatEditDetailsBinding detailsBinding;

    @NonNull
    public final LayoutSettingBillFormatEditTextAttrsBinding textAttrsBinding;

    @NonNull
    public final LinearLayout linearLayoutA;

    @NonNull
    public final LinearLayout linearLayoutB;

    @NonNull
    public final TextView titleText;

    /**
     * The two nested-binding arguments are child bindings, not views. Their own views are reached
     * through detailsBinding and textAttrsBinding.
     */
    public ActivitySettingBillFormatEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BillFormatLayout billFormatLayout, CardView cardView, LayoutSettingBillFormatEditDetailsBinding detailsBinding, LayoutSettingBillFormatEditTextAttrsBinding textAttrsBinding, LinearLayout linearLayoutA, LinearLayout linearLayoutB, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billFormatLayout = billFormatLayout;
        this.cardView = cardView;
        this.detailsBinding = detailsBinding;
        this.textAttrsBinding = textAttrsBinding;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.titleText = titleText;
    }
}
