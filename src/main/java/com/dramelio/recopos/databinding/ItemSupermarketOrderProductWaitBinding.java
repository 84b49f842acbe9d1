/*
 * Declares the views of a supermarket order wait item: a product list, count, price, subtotal and
 * status texts, and a divider. The layout has no variables, so the binding only gives typed access
 * to these views. The static inflate builds the concrete binding from
 * item_supermarket_order_product_wait.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSupermarketOrderProductWaitBinding extends ViewDataBinding {
  /**
   * Holds the order's product rows; the concrete binding turns off its item animator on the first
   * pass.
   */
  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView subtotalTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final View dividerView;

  public ItemSupermarketOrderProductWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout accTopLayout, LinearLayout centerLayout,
      RecyclerView productRecyclerView, TextView countTextView, TextView priceTextView,
      TextView subtotalTextView, TextView statusTextView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productRecyclerView = productRecyclerView;
    this.countTextView = countTextView;
    this.priceTextView = priceTextView;
    this.subtotalTextView = subtotalTextView;
    this.statusTextView = statusTextView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static ItemSupermarketOrderProductWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast is needed because inflateInternal returns the layout's concrete binding typed as
    // ViewDataBinding.
    return (ItemSupermarketOrderProductWaitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_supermarket_order_product_wait, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
