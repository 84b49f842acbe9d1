/*
 * Holds typed view references for a coupon row in a presentation layout: an outer container plus
 * title, value and description text views. inflate inflates item_presentation_coupon with the
 * default binding component and casts the result to this type. No data variables are declared, so
 * callers fill the text views directly.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPresentationCouponBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView descText;

    /**
     * The descLayout argument is accepted but not stored. The four stored views are assigned in
     * parameter order.
     */
    public ItemPresentationCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, LinearLayout descLayout, TextView titleText, TextView valueText,
        TextView descText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.descText = descText;
    }

    @NonNull
    public static ItemPresentationCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent.
        return (ItemPresentationCouponBinding)ViewDataBinding.inflateInternal(inflater, com.dramelio.recopos.R.layout.item_presentation_coupon, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
