/*
 * Gives typed access to the name, price, quantity and status TextViews and the container
 * LinearLayout of an inflated product info row. With no bindable variables, callers write to these
 * views themselves. inflate returns the concrete subclass using the default binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public abstract class ItemProductToStartServiceProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView productNameText;

  @NonNull
  public final TextView productPriceText;

  @NonNull
  public final TextView productQtyText;

  @NonNull
  public final TextView productStatusText;

  @NonNull
  public final LinearLayout container;

  /**
   * Each view argument is stored in the final field of the same name, and the field count is
   * passed up unchanged to the base class.
   */
  public ItemProductToStartServiceProductInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView productNameText, TextView productPriceText,
      TextView productQtyText, TextView productStatusText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productNameText = productNameText;
    this.productPriceText = productPriceText;
    this.productQtyText = productQtyText;
    this.productStatusText = productStatusText;
    this.container = container;
  }

  @NonNull
  public static ItemProductToStartServiceProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemProductToStartServiceProductInfoBinding>inflateInternal(inflater, R.layout.item_product_to_start_service_product_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
