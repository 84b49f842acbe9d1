package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout fragment_statement_activate_card that its callers use.
  */
public abstract class FragmentStatementActivateCardBinding extends ViewDataBinding {
    public FragmentStatementActivateCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
