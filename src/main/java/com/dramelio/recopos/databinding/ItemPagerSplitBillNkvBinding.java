/*
 * Holds typed view references for the split-bill keypad page: a container, a numeric keypad and
 * two text views, a title and an amount. inflate inflates item_pager_split_bill_nkv with the
 * default binding component and casts the result to this type. The class declares no data
 * variables, so callers set the view content through these fields.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class ItemPagerSplitBillNkvBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final NumericKeypadView keypad;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView amountText;

    /**
     * The card arguments are received from the subclass but are not kept as fields. The remaining
     * views are stored in the order the subclass passes them.
     */
    public ItemPagerSplitBillNkvBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardFirst, CardView cardSecond, LinearLayout layoutContainer, NumericKeypadView keypad,
        TextView titleText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.keypad = keypad;
        this.titleText = titleText;
        this.amountText = amountText;
    }

    @NonNull
    public static ItemPagerSplitBillNkvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the inflated root is added to parent.
        return (ItemPagerSplitBillNkvBinding)ViewDataBinding.inflateInternal(inflater, com.dramelio.recopos.R.layout.item_pager_split_bill_nkv, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
