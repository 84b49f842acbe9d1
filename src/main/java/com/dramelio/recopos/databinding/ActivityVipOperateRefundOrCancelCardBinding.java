/*
 * Declares the view fields of the refund or cancel card screen and copies nine of the seventeen
 * views that a concrete binding passes in. Two fields hold separate instances of the same included
 * refund-info binding, alongside three lists, a checkbox, two texts and a numeric keypad.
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

/**
 * Abstract; the subclass supplies the views and the binding logic.
 */
public abstract class ActivityVipOperateRefundOrCancelCardBinding extends ViewDataBinding {

    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LayoutVipRefundInfoBinding refundInfoFirst;
    @NonNull
    public final LayoutVipRefundInfoBinding refundInfoSecond;
    @NonNull
    public final NumericKeypadView keypad;
    @NonNull
    public final RecyclerView listFirst;
    @NonNull
    public final RecyclerView listSecond;
    @NonNull
    public final RecyclerView listThird;

    /**
     * The subclass must pass its views in exactly this order. _localFieldCount goes straight to
     * ViewDataBinding, which uses it to size the tracking of observable fields.
     */
    public ActivityVipOperateRefundOrCancelCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textFirst
        , TextView textSecond
        , CheckBox checkBox
        , CardView cardView
        , CardView cardFirst
        , CardView cardSecond
        , LayoutVipRefundInfoBinding refundInfoFirst
        , LayoutVipRefundInfoBinding refundInfoSecond
        , LinearLayout ll
        , NumericKeypadView keypad
        , RecyclerView listFirst
        , RecyclerView listSecond
        , RecyclerView listThird
        , TextView textThird
        , TextView textFourth
        , View view1
        , View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.checkBox = checkBox;
        // Both fields are LayoutVipRefundInfoBinding, but each stands for its own included copy of
        // that layout.
        this.refundInfoFirst = refundInfoFirst;
        this.refundInfoSecond = refundInfoSecond;
        this.keypad = keypad;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
    }

}
