package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the five text views and the container of a product row. All fields are fixed at
 * construction.
 */
public abstract class ItemOrderRefundConfirmProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * containerLayout is the last argument, but the implementing class fills it from slot 0, the
   * root.
   */
  public ItemOrderRefundConfirmProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView quantityText, TextView priceText,
      TextView totalText, TextView discountText, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.quantityText = quantityText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.containerLayout = containerLayout;
  }
}
