/*
 * Holds typed references to the views of the order refund screen: two title texts, a CheckBox, a
 * numeric keypad, three RecyclerViews, three TextViews and a refund button. A subclass passes the
 * views in a fixed order. refundButton alone is found by id on the root inside the constructor.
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

public abstract class ActivityOrderRefundBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckBox agreeCheckBox;

    // 按键盘
    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final RecyclerView listThree;

    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    @NonNull
    public final android.widget.TextView refundButton;

    /**
     * Of eighteen view arguments ten are stored; the CardView and LinearLayout arguments and
     * extraText are not kept. refundButton comes from findViewById, which searches the whole
     * subtree under _root and returns null when no view there has R.id.refundButton.
     */
    public ActivityOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull CheckBox agreeCheckBox, @NonNull CardView addPayMethodLayout, @NonNull CardView payMethodLayout, @NonNull LinearLayout twoKeyLayout, @NonNull LinearLayout payItemLayout, @NonNull LinearLayout threeLayout, @NonNull LinearLayout twoTitleLayout, @NonNull LinearLayout payMethodListLayout, @NonNull NumericKeypadView keypadView, @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo, @NonNull RecyclerView listThree, @NonNull TextView textOne, @NonNull TextView extraText, @NonNull TextView textTwo, @NonNull TextView textThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreeCheckBox = agreeCheckBox;
        this.keypadView = keypadView;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.refundButton = _root.findViewById(com.dramelio.recopos.R.id.refundButton);
    }

}
