/*
 * Declares the view fields that a deposit-payment screen exposes to its code. A subclass
 * constructor fills them in once from the views it locates.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class ActivityBookTableDepositPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView amountView;
    
    @NonNull
    public final CheckBox agreeCheckBox;
    
    @NonNull
    public final NumericKeypadView keypadView;
    
    @NonNull
    public final RecyclerView firstItemList;
    
    @NonNull
    public final RecyclerView secondItemList;

    /**
     * Takes the views in a fixed order that the subclass's constructor call must match position by
     * position. _localFieldCount tells the base class how many observable fields the subclass
     * watches.
     */
    public ActivityBookTableDepositPayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, TextView amountView
            , CheckBox agreeCheckBox, CardView clearAmountContainer
            , CardView preAuthorizationOperateContainer, LinearLayout btnClear
            , LinearLayout btnPreAuthorizationCancel, LinearLayout btnPreAuthorizationApproved
            , NumericKeypadView keypadView, RecyclerView firstItemList
            , RecyclerView secondItemList) {
        // Must come first, as Java requires; the final fields below are each assigned exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.amountView = amountView;
        this.agreeCheckBox = agreeCheckBox;
        this.keypadView = keypadView;
        this.firstItemList = firstItemList;
        this.secondItemList = secondItemList;
    }
}
