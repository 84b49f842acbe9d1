/*
 * Exposes the views of the VIP password dialog as final fields: password, confirm password and
 * verification code inputs, the LinearLayouts around them, a phone row, buttons to clear the
 * password fields, send a code, confirm and cancel, and a title. There are no bindable variables.
 * A static inflate builds the binding for the layout with no parent, so callers wire input
 * handling and visibility through these fields.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_vip_password that its callers use.
  */
public abstract class DialogVipPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button clearConfirmPasswordButton;

    @NonNull
    public final Button clearPasswordButton;

    @NonNull
    public final Button confirmButton;

    /**
     * An EditText of its own, distinct from passwordInput; a caller comparing the two reads both
     * fields.
     */
    @NonNull
    public final EditText confirmPasswordInput;

    /**
     * The four LinearLayout fields are separate views; none is the dialog's root, which this class
     * does not expose.
     */
    @NonNull
    public final LinearLayout confirmPasswordLayout;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final LinearLayout passwordLayout;

    @NonNull
    public final LinearLayout phoneRow;

    @NonNull
    public final Button sendCodeButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText verificationCodeInput;

    @NonNull
    public final LinearLayout verificationCodeLayout;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of views on
     * screen. Four Buttons, three EditTexts and four LinearLayouts share types, so a swap within a
     * type compiles but binds the wrong view.
     */
    public DialogVipPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton,
            Button clearConfirmPasswordButton,
            Button clearPasswordButton,
            Button confirmButton,
            EditText confirmPasswordInput,
            LinearLayout confirmPasswordLayout,
            EditText passwordInput,
            LinearLayout passwordLayout,
            LinearLayout phoneRow,
            Button sendCodeButton,
            TextView titleText,
            EditText verificationCodeInput,
            LinearLayout verificationCodeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.clearConfirmPasswordButton = clearConfirmPasswordButton;
        this.clearPasswordButton = clearPasswordButton;
        this.confirmButton = confirmButton;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.phoneRow = phoneRow;
        this.sendCodeButton = sendCodeButton;
        this.titleText = titleText;
        this.verificationCodeInput = verificationCodeInput;
        this.verificationCodeLayout = verificationCodeLayout;
    }

    @NonNull
    public static DialogVipPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the root comes back unattached.
        // DataBindingUtil chooses the concrete binding for this layout id.
        return ViewDataBinding.<DialogVipPasswordBinding>inflateInternal(inflater, R.layout.dialog_vip_password, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
