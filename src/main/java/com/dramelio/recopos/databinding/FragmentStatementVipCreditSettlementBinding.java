package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout fragment_statement_vip_credit_settlement that its callers use.
  */
public abstract class FragmentStatementVipCreditSettlementBinding extends ViewDataBinding {
    public FragmentStatementVipCreditSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
