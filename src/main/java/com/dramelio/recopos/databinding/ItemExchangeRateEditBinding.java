/*
 * Declares the binding for an exchange rate editing row with a root LinearLayout, a NumberEditText
 * for the rate and a Rate variable held in mRate. setRate is left to the implementing class, which
 * also fills the name and currency labels. getRate returns the stored rate or null, and inflate
 * builds the row from item_exchange_rate_edit.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.Rate;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

public abstract class ItemExchangeRateEditBinding extends ViewDataBinding {

    /**
     * Marked bindable, so setRate notifies listeners under the rate property id.
     */
    @Bindable
    public Rate mRate;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final NumberEditText rateInput;

    public ItemExchangeRateEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , NumberEditText rateInput
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rateInput = rateInput;
    }


    public abstract void setRate(@Nullable Rate rate);

    @Nullable
    public Rate getRate() {
        return mRate;
    }

    @NonNull
    public static ItemExchangeRateEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemExchangeRateEditBinding>inflateInternal(inflater, R.layout.item_exchange_rate_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
