/*
 * Declares the abstract binding for the password input dialog. The constructor stores the views
 * the generated subclass passes in, and finds errorView by id on the root itself. inflate builds
 * the layout detached, with the default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInputPwdBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText pwdInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final TextView titleText;

    @NonNull
    public final android.widget.TextView errorView;

    public DialogInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button confirmButton
        , Button cancelButton
        , EditText pwdInput
        , TextView titleText
        , TextView titleText1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.pwdInput = pwdInput;
        // passwordInput and pwdInput hold the same EditText, so either name reaches one view.
        this.passwordInput = pwdInput;
        // The field titleText receives the titleText1 argument; the titleText parameter is not
        // stored.
        this.titleText = titleText1;
        // errorView is not among the constructor arguments; it is looked up on the root by its id
        // each time a binding is built.
        this.errorView = _root.findViewById(com.dramelio.recopos.R.id.errorView);
    }

    @androidx.annotation.NonNull
    public static DialogInputPwdBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DialogInputPwdBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_input_pwd, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
