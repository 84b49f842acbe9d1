package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout fragment_statement_vip_cancel_card that its callers use.
  */
public abstract class FragmentStatementVipCancelCardBinding extends ViewDataBinding {
    public FragmentStatementVipCancelCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
