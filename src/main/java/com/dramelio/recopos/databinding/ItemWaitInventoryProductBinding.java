/*
 * Carries one bindable value, a wait-inventory product, for layout item_wait_inventory_product,
 * and exposes no views. The value is set only through the abstract setter and is read back from
 * mWaitInventoryProduct.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.WaitInventoryProduct;

/**
  * Views and variables of layout item_wait_inventory_product that its callers use.
  */
public abstract class ItemWaitInventoryProductBinding extends ViewDataBinding {
    @Bindable
    public WaitInventoryProduct mWaitInventoryProduct;

    public ItemWaitInventoryProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * ItemWaitInventoryProductBindingImpl stores the value and refreshes the row's three text
     * views.
     */
    public abstract void setWaitInventoryProduct(@Nullable WaitInventoryProduct waitInventoryProduct);

    @Nullable
    public WaitInventoryProduct getWaitInventoryProduct() {
        return mWaitInventoryProduct;
    }
}
