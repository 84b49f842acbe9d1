/*
 * Holds typed references to the views of the order payment screen: two title texts, a CheckBox,
 * the payMethodLayout container, a numeric keypad, five RecyclerViews and seven TextViews. It
 * declares no bindable variable. A subclass maps the inflated layout and passes each view to the
 * constructor in a fixed order.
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

public abstract class ActivityOrderPayBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final CheckBox agreeCheckBox;
    @NonNull
    public final LinearLayout payMethodLayout;

    // 按键盘
    @NonNull
    public final NumericKeypadView keypadView;

    /**
     * The numbered lists and texts are named by position only. Which view each field holds is
     * fixed by the slot the subclass passes, not by the field name.
     */
    @NonNull
    public final RecyclerView listOne;
    @NonNull
    public final RecyclerView listTwo;
    @NonNull
    public final RecyclerView listThree;
    @NonNull
    public final RecyclerView listFour;
    @NonNull
    public final RecyclerView listFive;

    // 控件文本
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;

    /**
     * Takes twenty-three views but stores seventeen. The two CardView arguments and the
     * twoKeyLayout, payItemLayout, threeLayout and twoTitleLayout arguments are not kept.
     * Parameters match by position only, so swapping two views of the same type still compiles but
     * fills the wrong field. ActivityOrderPayBindingImpl passes 0 for _localFieldCount because it
     * observes nothing.
     */
    public ActivityOrderPayBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull CheckBox agreeCheckBox, @NonNull CardView addPayMethodLayout, @NonNull CardView payMethodCardLayout, @NonNull LinearLayout twoKeyLayout, @NonNull LinearLayout payItemLayout, @NonNull LinearLayout threeLayout, @NonNull LinearLayout twoTitleLayout, @NonNull LinearLayout payMethodLayout, @NonNull NumericKeypadView keypadView, @NonNull RecyclerView listOne, @NonNull RecyclerView listTwo, @NonNull RecyclerView listThree, @NonNull RecyclerView listFour, @NonNull RecyclerView listFive, @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix, @NonNull TextView textSeven) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreeCheckBox = agreeCheckBox;
        this.payMethodLayout = payMethodLayout;
        this.keypadView = keypadView;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

}
