package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout dialog_ordering_auto_order_take_away that its callers use.
  */
public abstract class DialogOrderingAutoOrderTakeAwayBinding extends ViewDataBinding {
    public DialogOrderingAutoOrderTakeAwayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
