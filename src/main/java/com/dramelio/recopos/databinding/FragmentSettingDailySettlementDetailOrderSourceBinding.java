/*
 * Declares a binding type that exposes no views and carries one
 * SettingDailySettlementDetailsOrderSourceViewModel variable; getViewModel returns the stored
 * field, while storing it is left to the abstract setter.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsOrderSourceViewModel;

/**
  * Views and variables of layout fragment_setting_daily_settlement_detail_order_source that its
  * callers use.
  */
public abstract class FragmentSettingDailySettlementDetailOrderSourceBinding extends ViewDataBinding {
    /**
     * Protected and null by default, so getViewModel returns null until a subclass stores a value.
     */
    @Bindable
    protected SettingDailySettlementDetailsOrderSourceViewModel mViewModel;

    public FragmentSettingDailySettlementDetailOrderSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable SettingDailySettlementDetailsOrderSourceViewModel viewModel);

    @Nullable
    public SettingDailySettlementDetailsOrderSourceViewModel getViewModel() {
        return mViewModel;
    }
}
