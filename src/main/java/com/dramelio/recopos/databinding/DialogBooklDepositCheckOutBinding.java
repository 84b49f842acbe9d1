package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the check-out button and the deposit text. No bindable variable is declared.
 */
public abstract class DialogBooklDepositCheckOutBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final Button checkOutButton;
    @NonNull
    public final TextView depositText;

    /**
     * Both views are stored as given, and the local field count passes straight through.
     */
    public DialogBooklDepositCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkOutButton, TextView depositText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkOutButton = checkOutButton;
        this.depositText = depositText;
    }
}
