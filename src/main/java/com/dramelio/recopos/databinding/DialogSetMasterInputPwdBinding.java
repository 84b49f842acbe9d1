/*
 * Gives callers typed access to four views of the dialog_set_master_input_pwd layout: two buttons,
 * a password field and a text view. The constructor sets each field once from views a subclass
 * finds in the inflated tree, and inflate produces a ready binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout dialog_set_master_input_pwd that its callers use.
  */
public abstract class DialogSetMasterInputPwdBinding extends ViewDataBinding {
    public static final int bindingRevision = 0;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final EditText passwordEditText;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final TextView textView;

    /**
     * _localFieldCount counts observed fields, and the subclass passes 0. Keep the argument order:
     * both buttons share a type, so a swap would compile and bind them crosswise.
     */
    public DialogSetMasterInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton,
            EditText passwordEditText,
            Button secondButton,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.passwordEditText = passwordEditText;
        this.secondButton = secondButton;
        this.textView = textView;
    }

    @androidx.annotation.NonNull
    public static DialogSetMasterInputPwdBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and attachToRoot false, so the tree comes back detached and the caller must
        // place getRoot() itself.
        return androidx.databinding.ViewDataBinding.<DialogSetMasterInputPwdBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_set_master_input_pwd, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
