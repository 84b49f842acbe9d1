package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout fragment_setting_daily_settlement_detail_order_source that its
  * callers use.
  */
public abstract class FragmentSettingDailySettlementDetailOrderSourceBinding extends ViewDataBinding {
    public FragmentSettingDailySettlementDetailOrderSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
