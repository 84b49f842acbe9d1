/*
 * Exposes the deposit check-out dialog's button and deposit text as typed fields; inflate builds
 * it from the dialog_bookl_deposit_check_out layout with no parent, using the default binding
 * component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBooklDepositCheckOutBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final Button checkOutButton;
    @NonNull
    public final Button bConfirm;
    @NonNull
    public final TextView depositText;

    public DialogBooklDepositCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button checkOutButton, TextView depositText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkOutButton = checkOutButton;
        this.bConfirm = checkOutButton;
        this.depositText = depositText;
    }

    @androidx.annotation.NonNull
    public static DialogBooklDepositCheckOutBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passing null and false leaves attaching the root to a container up to the caller.
        return androidx.databinding.ViewDataBinding.<DialogBooklDepositCheckOutBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_bookl_deposit_check_out, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
