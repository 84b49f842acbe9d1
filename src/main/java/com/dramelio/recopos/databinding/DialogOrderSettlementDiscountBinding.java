package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout dialog_order_settlement_discount that its callers use.
  */
public abstract class DialogOrderSettlementDiscountBinding extends ViewDataBinding {
    public DialogOrderSettlementDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
