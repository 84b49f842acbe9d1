/*
 * Declares the views of a refund confirmation product row, each under two names:
 * nameText/productName, quantityText/refundQuantity, priceText/price, totalText/totalPriceValue,
 * discountText/refundRemark and containerLayout/rootLayout. The constructor takes six views and
 * assigns each to both of its fields, so the two names of a pair always refer to the same widget.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderRefundConfirmProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView quantityText;
  @NonNull
  public final TextView refundQuantity;

  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView totalText;
  @NonNull
  public final TextView totalPriceValue;

  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView refundRemark;

  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final LinearLayout rootLayout;

  public ItemOrderRefundConfirmProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView quantityText, TextView priceText,
      TextView totalText, TextView discountText, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.productName = nameText;
    this.quantityText = quantityText;
    this.refundQuantity = quantityText;
    this.priceText = priceText;
    this.price = priceText;
    this.totalText = totalText;
    this.totalPriceValue = totalText;
    this.discountText = discountText;
    this.refundRemark = discountText;
    this.containerLayout = containerLayout;
    this.rootLayout = containerLayout;
  }
}
