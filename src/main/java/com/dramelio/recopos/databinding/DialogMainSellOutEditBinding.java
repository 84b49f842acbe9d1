package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout dialog_main_sell_out_edit that its callers use.
  */
public abstract class DialogMainSellOutEditBinding extends ViewDataBinding {
    public DialogMainSellOutEditBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
