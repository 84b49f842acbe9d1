/*
 * Exposes the ten views of the pay check-out dialog layout as final fields, so callers reach each
 * view without a lookup. inflate builds a fresh view tree from that layout and returns the binding
 * made for it, and that binding's constructor fills the fields. Each field is set once, by the
 * constructor, and never changes.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_order_pay_check_out that its callers use.
  */
public abstract class DialogOrderPayCheckOutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView okText;

    @NonNull
    public final TextView tipButton;

    @NonNull
    public final AutoCompleteTextView emailEdit;

    @NonNull
    public final ImageView emailButton;

    @NonNull
    public final LinearLayout invoiceView;

    @NonNull
    public final Switch invoiceSwitch;

    /**
     * Stores each view as given. The subclass passes the views in the slot order of its id table,
     * so reordering parameters here means reordering the casts there; otherwise a view lands in
     * the wrong field or fails its cast.
     */
    public DialogOrderPayCheckOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeIcon,
            TextView totalText,
            TextView amountText,
            TextView submitButton,
            TextView okText,
            TextView tipButton,
            AutoCompleteTextView emailEdit,
            ImageView emailButton,
            LinearLayout invoiceView,
            Switch invoiceSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.totalText = totalText;
        this.amountText = amountText;
        this.submitButton = submitButton;
        this.okText = okText;
        this.tipButton = tipButton;
        this.emailEdit = emailEdit;
        this.emailButton = emailButton;
        this.invoiceView = invoiceView;
        this.invoiceSwitch = invoiceSwitch;
    }

    @NonNull
    public static DialogOrderPayCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching, so the caller must place the returned
        // root itself. The component passed is whatever DataBindingUtil holds as the default,
        // which may be null.
        return ViewDataBinding.<DialogOrderPayCheckOutBinding>inflateInternal(inflater, R.layout.dialog_order_pay_check_out, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
