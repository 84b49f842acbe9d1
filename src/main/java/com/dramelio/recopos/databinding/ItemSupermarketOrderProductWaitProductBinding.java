/*
 * Declares the product-name text view and the Product variable of a supermarket wait item's
 * product row; the static inflate builds the concrete binding from
 * item_supermarket_order_product_wait_product.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

public abstract class ItemSupermarketOrderProductWaitProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView productNameTextView;

  /**
   * Assigned by the concrete binding's setProduct; getProduct returns it, or null before any
   * product is set.
   */
  @Bindable
  public Product mProduct;

  public ItemSupermarketOrderProductWaitProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView productNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productNameTextView = productNameTextView;
  }

  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemSupermarketOrderProductWaitProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result is cast from the ViewDataBinding that inflateInternal returns.
    return (ItemSupermarketOrderProductWaitProductBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_supermarket_order_product_wait_product,
        root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
