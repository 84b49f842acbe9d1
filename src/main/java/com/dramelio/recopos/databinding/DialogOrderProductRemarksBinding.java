/*
 * Holds the three views of the product remarks dialog (a clear icon, a confirm button and a text
 * input) as final fields set once by the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout dialog_order_product_remarks that its callers use.
  */
public abstract class DialogOrderProductRemarksBinding extends ViewDataBinding {
    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText remarksInput;

    /**
     * The subclass passes the views from slots 1, 2 and 3 of its mapped array, in this parameter
     * order.
     */
    public DialogOrderProductRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView clearIcon,
            Button confirmButton,
            EditText remarksInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.confirmButton = confirmButton;
        this.remarksInput = remarksInput;
    }
}
