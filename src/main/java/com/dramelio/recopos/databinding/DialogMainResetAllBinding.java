/*
 * Holds the cancel button, the confirm button and the text input of layout dialog_main_reset_all,
 * all filled once by the constructor. It also adds a static inflate that builds the binding
 * through the default component.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_main_reset_all that its callers use.
  */
public abstract class DialogMainResetAllBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText inputEdit;

    public DialogMainResetAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton,
            Button confirmButton,
            EditText inputEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.inputEdit = inputEdit;
    }

    /**
     * The layout is inflated with a null parent and attachToRoot set to false, so the returned
     * root is detached and gets no layout params from a parent.
     */
    @NonNull
    public static DialogMainResetAllBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogMainResetAllBinding>inflateInternal(inflater, R.layout.dialog_main_reset_all, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
