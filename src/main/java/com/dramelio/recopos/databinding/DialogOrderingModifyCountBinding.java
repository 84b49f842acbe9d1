/*
 * Declares the views of dialog_ordering_modify_count that callers reach directly and a bindable
 * Product variable. Callers set the product through setProduct, and getProduct reads the stored
 * field back.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout dialog_ordering_modify_count that its callers use.
  */
public abstract class DialogOrderingModifyCountBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final NumberEditText etCount;

    @NonNull
    public final NumericKeypadView keypadView;

    @NonNull
    public final TextView productNameText;

    /**
     * Holds the last product given to setProduct and is null until one is set.
     */
    @Bindable
    public Product mProduct;

    public DialogOrderingModifyCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton,
            Button secondButton,
            NumberEditText etCount,
            NumericKeypadView keypadView,
            TextView productNameText) {
        // View fields are assigned once from the constructor arguments and are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.etCount = etCount;
        this.keypadView = keypadView;
        this.productNameText = productNameText;
    }

    /**
     * Takes a nullable product, so getProduct may return null even after a call.
     */
    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }
}
