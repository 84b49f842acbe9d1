/*
 * Holds the views of the member payment screen, together with a bindable OrderVipPayViewModel and
 * a click listener. The constructor receives thirty-five views by position and stores most of
 * them. Many views get a second or third field name, so one button or row can be reached under
 * several names. The model and listener are set through abstract setters, and setViewModel is a
 * second entry point that forwards to setModel.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipPayViewModel;

/**
  * Views and variables of layout activity_order_vip_pay that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ActivityOrderVipPayBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnActionStart;

    @NonNull
    public final TextView btnActionEnd;

    /**
     * Same TextView as btnActionEnd; a click handler set through confirm is the handler on
     * btnActionEnd.
     */
    @NonNull
    public final TextView confirm;

    @NonNull
    public final CheckBox notPrinter;

    /**
     * Shares the CheckBox held by notPrinter, so checked state read through either name is the
     * same.
     */
    @NonNull
    public final CheckBox notPrinterCheckBox;

    @NonNull
    public final ImageView btnPointsMinus;

    /**
     * Points at btnPointsMinus, as does pointsMinus, so ivPoints is that minus control and not a
     * separate image.
     */
    @NonNull
    public final ImageView ivPoints;

    @NonNull
    public final ImageView pointsMinus;

    @NonNull
    public final ImageView btnPointsPlus;

    /**
     * Shares the view held by btnPointsPlus.
     */
    @NonNull
    public final ImageView pointsPlus;

    @NonNull
    public final LinearLayout back;

    @NonNull
    public final LinearLayout pointsPay;

    @NonNull
    public final LinearLayout useAllPoints;

    @NonNull
    public final LinearLayout llOtherPayment;

    /**
     * Same LinearLayout as llOtherPayment. Each payment row below follows the same pattern: the ll
     * name and the short Pay name hold one view.
     */
    @NonNull
    public final LinearLayout otherPay;

    @NonNull
    public final LinearLayout llCashPayment;

    @NonNull
    public final LinearLayout cashPay;

    @NonNull
    public final LinearLayout llUnionPayPayment;

    @NonNull
    public final LinearLayout unionPay;

    @NonNull
    public final LinearLayout llAlipayPayment;

    @NonNull
    public final LinearLayout alipayPay;

    @NonNull
    public final LinearLayout llCardPayment;

    @NonNull
    public final LinearLayout cardPay;

    @NonNull
    public final LinearLayout llVoucherPayment;

    @NonNull
    public final LinearLayout voucherPay;

    @NonNull
    public final NumericKeypadView keypad;

    @NonNull
    public final TextView tvOtherValue;

    @NonNull
    public final TextView tvAlipayAmount;

    @NonNull
    public final TextView tvUnionPayValue;

    @NonNull
    public final TextView tvCashValue;

    @NonNull
    public final TextView tvCardAmount;

    @NonNull
    public final TextView tvLeftAmount;

    @NonNull
    public final TextView tvVoucherValue;

    @NonNull
    public final TextView tvCashSummary;

    @NonNull
    public final TextView tvUnionPaySummary;

    @NonNull
    public final TextView tvAlipaySummary;

    @NonNull
    public final TextView tvCardSummary;

    @NonNull
    public final TextView tvPointsInput;

    @NonNull
    public final TextView tvPayableAmount;

    @NonNull
    public final TextView tvPayState;

    @NonNull
    public final TextView tvPointsAction;

    @NonNull
    public final TextView tvPointsAmount;

    @NonNull
    public final TextView tvVipPayAmount;

    /**
     * Written only through the abstract setModel, which also backs setViewModel; getModel returns
     * it.
     */
    @Bindable
    public OrderVipPayViewModel mModel;

    /**
     * Returned by getOnClickListener; the abstract setter decides whether it is filled.
     */
    @Bindable
    public OnClickListener mOnClickListener;

    /**
     * View arguments are positional. unused3, a CardView, along with unused9 and unused34, is
     * accepted only to keep later views at their expected positions.
     */
    public ActivityOrderVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnActionStart,
            TextView btnActionEnd,
            CheckBox notPrinter,
            CardView unused3,
            ImageView btnPointsMinus,
            ImageView btnPointsPlus,
            LinearLayout back,
            LinearLayout pointsPay,
            LinearLayout useAllPoints,
            LinearLayout unused9,
            LinearLayout llOtherPayment,
            LinearLayout llCashPayment,
            LinearLayout llUnionPayPayment,
            LinearLayout llAlipayPayment,
            LinearLayout llCardPayment,
            LinearLayout llVoucherPayment,
            NumericKeypadView keypad,
            TextView tvOtherValue,
            TextView tvAlipayAmount,
            TextView tvUnionPayValue,
            TextView tvCashValue,
            TextView tvCardAmount,
            TextView tvLeftAmount,
            TextView tvVoucherValue,
            TextView tvCashSummary,
            TextView tvUnionPaySummary,
            TextView tvAlipaySummary,
            TextView tvCardSummary,
            TextView tvPointsInput,
            TextView tvPayableAmount,
            TextView tvPayState,
            TextView tvPointsAction,
            TextView tvPointsAmount,
            TextView tvVipPayAmount,
            View unused34) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActionStart = btnActionStart;
        this.btnActionEnd = btnActionEnd;
        // The end action button gets a second name here, while btnActionStart keeps only its own.
        this.confirm = btnActionEnd;
        this.notPrinter = notPrinter;
        this.notPrinterCheckBox = notPrinter;
        this.btnPointsMinus = btnPointsMinus;
        // Three fields point at btnPointsMinus: btnPointsMinus, ivPoints and pointsMinus.
        this.ivPoints = btnPointsMinus;
        this.pointsMinus = btnPointsMinus;
        this.btnPointsPlus = btnPointsPlus;
        this.pointsPlus = btnPointsPlus;
        this.back = back;
        this.pointsPay = pointsPay;
        this.useAllPoints = useAllPoints;
        this.llOtherPayment = llOtherPayment;
        this.otherPay = llOtherPayment;
        this.llCashPayment = llCashPayment;
        this.cashPay = llCashPayment;
        this.llUnionPayPayment = llUnionPayPayment;
        this.unionPay = llUnionPayPayment;
        this.llAlipayPayment = llAlipayPayment;
        this.alipayPay = llAlipayPayment;
        this.llCardPayment = llCardPayment;
        this.cardPay = llCardPayment;
        this.llVoucherPayment = llVoucherPayment;
        this.voucherPay = llVoucherPayment;
        this.keypad = keypad;
        this.tvOtherValue = tvOtherValue;
        this.tvAlipayAmount = tvAlipayAmount;
        this.tvUnionPayValue = tvUnionPayValue;
        this.tvCashValue = tvCashValue;
        this.tvCardAmount = tvCardAmount;
        this.tvLeftAmount = tvLeftAmount;
        this.tvVoucherValue = tvVoucherValue;
        this.tvCashSummary = tvCashSummary;
        this.tvUnionPaySummary = tvUnionPaySummary;
        this.tvAlipaySummary = tvAlipaySummary;
        this.tvCardSummary = tvCardSummary;
        this.tvPointsInput = tvPointsInput;
        this.tvPayableAmount = tvPayableAmount;
        this.tvPayState = tvPayState;
        this.tvPointsAction = tvPointsAction;
        this.tvPointsAmount = tvPointsAmount;
        this.tvVipPayAmount = tvVipPayAmount;
    }

    /**
     * The subclass implementation decides whether mModel is written and whether bindings refresh.
     */
    public abstract void setModel(@Nullable OrderVipPayViewModel model);

    @Nullable
    public OrderVipPayViewModel getModel() {
        return mModel;
    }

    /**
     * Its implementation is supplied by a subclass, and getOnClickListener reads mOnClickListener.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener listener);

    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Forwards to setModel, so both names go through the same implementation. There is no matching
     * getViewModel; read the value with getModel.
     */
    public void setViewModel(@Nullable OrderVipPayViewModel value) {
        setModel(value);
    }
}
