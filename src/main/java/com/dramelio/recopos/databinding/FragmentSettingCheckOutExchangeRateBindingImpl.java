/*
 * Binds an exchange-rate settings screen. The MutableLiveData flag shows or hides the rate list,
 * and the ExchangeRate bean's enable value drives the enable switch, whose inverse listener writes
 * user toggles back into that bean. Setters set dirty bits and request a rebind. executeBindings
 * takes a snapshot of the bits and updates only the views whose inputs changed. The ExchangeRate
 * bean is not observed, so a change made to it elsewhere shows only after setExchangeRate or
 * invalidateAll.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import app.binding.SwitchBindings;
import app.bean.util.PosHelper;

public class FragmentSettingCheckOutExchangeRateBindingImpl extends FragmentSettingCheckOutExchangeRateBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks the LiveData as changed, bit 0x2 marks the ExchangeRate, and bit 0x4 means a
     * full pass; the constructor's invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener enableSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // exchangeRate
            com.dramelio.recopos.mvvm.model.bean.ExchangeRate exchangeRate = mExchangeRate;
            // exchangeRate != null
            boolean exchangeRateJavaLangObjectNull = false;
            // SwitchBindings.getChecked(enableSwitch)
            boolean anonymousClassGetCheckedEnableSwitch = SwitchBindings.getChecked(enableSwitch);
            // exchangeRate != null
            exchangeRateJavaLangObjectNull = (exchangeRate) != (null);
            if (exchangeRateJavaLangObjectNull) {




                exchangeRate.setEnable(anonymousClassGetCheckedEnableSwitch);
            }
        }
    };

    /**
     * mapBindings fills three slots: the root layout, the switch and the list.
     */
    public FragmentSettingCheckOutExchangeRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentSettingCheckOutExchangeRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 matches the single LiveData registered under index 0; the
        // ExchangeRate is held without an observer.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateList.setTag(null);
        this.enableSwitch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 alone is enough, because both the 0x5 and 0x6 masks include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // IDs 21 and 24 select the two setters; an unknown id returns false and stores nothing.
        if (21 == variableId) {
            setEnabledLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (24 == variableId) {
            setExchangeRate((com.dramelio.recopos.mvvm.model.bean.ExchangeRate) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEnabledLiveData(fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the LiveData value, marks bit 0x1; other ids return false and
     * schedule nothing.
     */
    public final boolean onChangeEnabledLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setEnabledLiveData(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> EnabledLiveData) {
        updateLiveDataRegistration(0, EnabledLiveData);
        this.mEnabledLiveData = EnabledLiveData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setExchangeRate(@Nullable com.dramelio.recopos.mvvm.model.bean.ExchangeRate ExchangeRate) {
        // No observer is registered for the bean, unlike the LiveData setter, so only this call or
        // invalidateAll brings its changes into the view.
        this.mExchangeRate = ExchangeRate;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The snapshot-and-clear under the lock means a setter call made during this pass leaves
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> enabledLiveData = mEnabledLiveData;
        com.dramelio.recopos.mvvm.model.bean.ExchangeRate exchangeRate = mExchangeRate;
        boolean enabledLiveDataSafeUnboxEnabledLiveDataGetValue = false;
        boolean exchangeRateEnable = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null LiveData, or a null value inside it, leaves the flag false, so the rate
                // list is hidden.
                if (enabledLiveData != null) {
                    // read EnabledLiveData.getValue()
                    enabledLiveDataSafeUnboxEnabledLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(enabledLiveData.getValue());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a bean, exchangeRateEnable stays false and the switch shows unchecked.
                if (exchangeRate != null) {
                    // read exchangeRate.getEnable()
                    exchangeRateEnable = exchangeRate.getEnable();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            PosHelper.setVisibilityBinding(this.rateList, enabledLiveDataSafeUnboxEnabledLiveDataGetValue);
        }
        // Example: after setExchangeRate alone the snapshot is 0x2; 0x2 & 0x6 is non-zero, so the
        // switch is updated, while 0x2 & 0x5 and 0x2 & 0x4 are 0, so the list visibility and the
        // listener are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            SwitchBindings.setChecked(this.enableSwitch, exchangeRateEnable);
        }
        // The inverse listener is attached only on a full pass, which the constructor guarantees
        // happens at least once.
        if ((dirtyFlags & 0x4L) != 0) {

            SwitchBindings.setCheckListener(this.enableSwitch, enableSwitchandroidCheckedAttrChanged, null);
        }
    }
}
