/*
 * Item binding for a payment record row that holds one Payment variable. Callers create it with
 * inflate, set the payment through setPayment, which the subclass implements, and read it back
 * with getPayment. Because the field is marked Bindable, a change to it can be reported to
 * property observers.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;

/**
  * Views and variables of layout item_book_deposit_payment_record that its callers use.
  */
public abstract class ItemBookDepositPaymentRecordBinding extends ViewDataBinding {
    /**
     * Set only through setPayment, and it may be null.
     */
    @Bindable
    public Payment mPayment;

    public ItemBookDepositPaymentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPayment(@Nullable Payment payment);

    @Nullable
    public Payment getPayment() {
        return mPayment;
    }

    @NonNull
    public static ItemBookDepositPaymentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates the item layout using the app-wide default DataBindingComponent and returns the
        // matching binding. The root and attachToRoot arguments behave as they do in
        // LayoutInflater.
        return ViewDataBinding.<ItemBookDepositPaymentRecordBinding>inflateInternal(inflater, R.layout.item_book_deposit_payment_record, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
