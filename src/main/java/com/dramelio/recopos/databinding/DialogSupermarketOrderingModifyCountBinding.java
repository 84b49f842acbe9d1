/*
 * Exposes the count dialog's EditText, NumericKeypadView, and cancel and confirm buttons as final
 * fields, plus one bindable Product. setProduct is left to the subclass, which marks the binding
 * dirty so the product's name is shown. getProduct reads the stored field back. inflate builds the
 * binding without a parent, so the caller attaches the returned root.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout dialog_supermarket_ordering_modify_count that its callers use.
  */
public abstract class DialogSupermarketOrderingModifyCountBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCount;

    @NonNull
    public final NumericKeypadView keypad;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    /**
     * Holds the last Product passed to setProduct. It is null until one is set, and getProduct
     * returns it unchanged.
     */
    @Bindable
    public Product mProduct;

    public DialogSupermarketOrderingModifyCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCount,
            NumericKeypadView keypad,
            Button cancelButton,
            Button confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCount = etCount;
        this.keypad = keypad;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /**
     * The subclass stores the product and schedules a rebind. Passing null makes the name text
     * null on the next rebind.
     */
    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    @NonNull
    public static DialogSupermarketOrderingModifyCountBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the root is returned unattached.
        return ViewDataBinding.<DialogSupermarketOrderingModifyCountBinding>inflateInternal(inflater, R.layout.dialog_supermarket_ordering_modify_count, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
