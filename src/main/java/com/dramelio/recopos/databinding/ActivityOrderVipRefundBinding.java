/*
 * Holds the views of the member refund screen, together with a bindable OrderVipRefundViewModel
 * and click listener fields. The constructor receives twenty-five views by position and stores
 * eighteen, giving the confirm TextView a second name. The model and listener go through abstract
 * setters. Two listener fields are declared: mClickListener is public, while getOnClickListener
 * reads the protected mOnClickListener.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.viewmodel.OrderVipRefundViewModel;

/**
  * Views and variables of layout activity_order_vip_refund that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ActivityOrderVipRefundBinding extends ViewDataBinding {
    @NonNull
    public final TextView textCancel;

    @NonNull
    public final TextView textConfirm;

    /**
     * Same TextView as textConfirm.
     */
    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final LinearLayout layoutSecondPayment;

    @NonNull
    public final LinearLayout layoutFirstPayment;

    @NonNull
    public final LinearLayout layoutThirdPayment;

    @NonNull
    public final LinearLayout layoutRefundAmount;

    @NonNull
    public final LinearLayout layoutVipPoints;

    @NonNull
    public final TextView textCombinedTotal;

    @NonNull
    public final TextView textSecondPaymentValue;

    @NonNull
    public final TextView textFirstPaymentValue;

    @NonNull
    public final TextView textThirdPaymentValue;

    @NonNull
    public final TextView textSecondPaymentName;

    @NonNull
    public final TextView textFirstPaymentName;

    @NonNull
    public final TextView textThirdPaymentName;

    @NonNull
    public final TextView textRefundPriceValue;

    @NonNull
    public final TextView textVipPointsAmount;

    @NonNull
    public final TextView textAmountDue;

    @NonNull
    public final NumericKeypadView keypadView;

    /**
     * Returned by getModel and written only through the abstract setModel.
     */
    @Bindable
    public OrderVipRefundViewModel mModel;

    /**
     * Separate from mOnClickListener; getOnClickListener does not read this field.
     */
    @Bindable
    public OnClickListener mClickListener;

    /**
     * Positional view arguments; unused2 (a CardView), unused3, unused7, unused8, unused19,
     * unused21 and unused24 only keep later positions aligned and are not stored.
     */
    public ActivityOrderVipRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textCancel,
            TextView textConfirm,
            CardView unused2,
            LinearLayout unused3,
            LinearLayout layoutSecondPayment,
            LinearLayout layoutFirstPayment,
            LinearLayout layoutThirdPayment,
            LinearLayout unused7,
            LinearLayout unused8,
            LinearLayout layoutRefundAmount,
            LinearLayout layoutVipPoints,
            NumericKeypadView keypadView,
            TextView textCombinedTotal,
            TextView textSecondPaymentValue,
            TextView textFirstPaymentValue,
            TextView textThirdPaymentValue,
            TextView textSecondPaymentName,
            TextView textFirstPaymentName,
            TextView textThirdPaymentName,
            TextView unused19,
            TextView textRefundPriceValue,
            TextView unused21,
            TextView textVipPointsAmount,
            TextView textAmountDue,
            View unused24) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
        // Assigns the textConfirm reference to a second field, so both names reach one view.
        this.confirmButton = textConfirm;
        this.layoutSecondPayment = layoutSecondPayment;
        this.layoutFirstPayment = layoutFirstPayment;
        this.layoutThirdPayment = layoutThirdPayment;
        this.layoutRefundAmount = layoutRefundAmount;
        this.layoutVipPoints = layoutVipPoints;
        this.textCombinedTotal = textCombinedTotal;
        this.textSecondPaymentValue = textSecondPaymentValue;
        this.textFirstPaymentValue = textFirstPaymentValue;
        this.textThirdPaymentValue = textThirdPaymentValue;
        this.textSecondPaymentName = textSecondPaymentName;
        this.textFirstPaymentName = textFirstPaymentName;
        this.textThirdPaymentName = textThirdPaymentName;
        this.textRefundPriceValue = textRefundPriceValue;
        this.textVipPointsAmount = textVipPointsAmount;
        this.textAmountDue = textAmountDue;
        this.keypadView = keypadView;
    }

    /**
     * A subclass provides the body, which decides what ends up in mModel.
     */
    public abstract void setModel(@Nullable OrderVipRefundViewModel model);

    @Nullable
    public OrderVipRefundViewModel getModel() {
        return mModel;
    }

    /**
     * Declared apart from the constructor fields and holds the listener that getOnClickListener
     * returns.
     */
    @Bindable
    protected OnClickListener mOnClickListener;

    /**
     * What this stores, and in which of the two listener fields, is set by the subclass
     * implementation.
     */
    public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

    /**
     * Reads mOnClickListener only, so a value held in mClickListener is not returned here.
     */
    @Nullable
    public OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
}
