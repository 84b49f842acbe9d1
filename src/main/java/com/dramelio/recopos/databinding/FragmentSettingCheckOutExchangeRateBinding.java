/*
 * Declares the views and bindable variables of an exchange-rate settings screen: a rate list, an
 * enable switch, a LiveData flag and an ExchangeRate bean. The getters return the stored fields
 * directly. The setters are abstract, so the concrete subclass decides how each variable is
 * registered and marked for rebinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

public abstract class FragmentSettingCheckOutExchangeRateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rateList;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.SimpleSwitch enableSwitch;
    @Bindable
    public MutableLiveData<Boolean> mEnabledLiveData;
    @Bindable
    public com.dramelio.recopos.mvvm.model.bean.ExchangeRate mExchangeRate;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the view
     * references are stored once and never replaced.
     */
    public FragmentSettingCheckOutExchangeRateBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView rateList, com.dramelio.recopos.mvvm.view.widget.SimpleSwitch enableSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.rateList = rateList;
        this.enableSwitch = enableSwitch;
    }

    public abstract void setEnabledLiveData(@Nullable MutableLiveData<Boolean> EnabledLiveData);

    @Nullable
    public MutableLiveData<Boolean> getEnabledLiveData() {
        return mEnabledLiveData;
    }

    public abstract void setExchangeRate(@Nullable com.dramelio.recopos.mvvm.model.bean.ExchangeRate ExchangeRate);

    @Nullable
    public com.dramelio.recopos.mvvm.model.bean.ExchangeRate getExchangeRate() {
        return mExchangeRate;
    }
}
