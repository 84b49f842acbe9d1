/*
 * Holds the views of the order product discount layout that callers use: the discount and cause
 * inputs and the confirm and permission buttons. Each is assigned once from views passed in by the
 * subclass, and no bindable variables are declared.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout fragment_edit_order_product_discount that its callers use.
  */
public abstract class FragmentEditOrderProductDiscountBinding extends ViewDataBinding {
    /**
     * causeInput and etDiscountCause are separate constructor arguments, each kept in its own
     * field.
     */
    @NonNull
    public final EditText causeInput;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText etDiscount;

    @NonNull
    public final EditText etDiscountCause;

    @NonNull
    public final Button permissionButton;

    public FragmentEditOrderProductDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText causeInput,
            Button confirmButton,
            EditText etDiscount,
            EditText etDiscountCause,
            Button permissionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.causeInput = causeInput;
        this.confirmButton = confirmButton;
        this.etDiscount = etDiscount;
        this.etDiscountCause = etDiscountCause;
        this.permissionButton = permissionButton;
    }
}
