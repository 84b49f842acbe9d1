/*
 * Exposes the loading icon and product list of the product wait dialog as final fields. inflate
 * builds that layout's view tree with no parent and returns its binding.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_order_product_wait that its callers use.
  */
public abstract class DialogOrderProductWaitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingIcon;

    @NonNull
    public final RecyclerView productList;

    /**
     * Slot 1 of the subclass's mapped array supplies loadingIcon and slot 2 supplies productList.
     */
    public DialogOrderProductWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView loadingIcon,
            RecyclerView productList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingIcon = loadingIcon;
        this.productList = productList;
    }

    @NonNull
    public static DialogOrderProductWaitBinding inflate(@NonNull LayoutInflater inflater) {
        // Because nothing is attached, the caller places the returned root itself, for example as
        // a dialog's content view.
        return ViewDataBinding.<DialogOrderProductWaitBinding>inflateInternal(inflater, R.layout.dialog_order_product_wait, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
