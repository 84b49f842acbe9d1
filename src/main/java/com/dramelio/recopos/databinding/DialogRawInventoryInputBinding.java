/*
 * Declares the four views of dialog_raw_inventory_input that callers reach directly, a numeric
 * constant, and a factory that inflates the layout into a new binding.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout dialog_raw_inventory_input that its callers use.
  */
public abstract class DialogRawInventoryInputBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final NumericKeypadView keypad;

    public DialogRawInventoryInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView amountText,
            Button cancelButton,
            ImageView closeIcon,
            NumericKeypadView keypad) {
        // The four views are assigned once and kept in final fields, in the same order in which
        // the subclass casts its slots 1 to 4.
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.keypad = keypad;
    }

    @NonNull
    public static DialogRawInventoryInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and attachToRoot false and with the default binding
        // component, so the caller must place the returned root view itself.
        return ViewDataBinding.<DialogRawInventoryInputBinding>inflateInternal(inflater, R.layout.dialog_raw_inventory_input, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
