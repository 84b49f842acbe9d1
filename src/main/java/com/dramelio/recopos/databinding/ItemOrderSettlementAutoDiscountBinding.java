/*
 * Base binding for an automatic discount row in settlement. It holds a FrameLayout root and one
 * TextView, each under two names: container/layoutDiscount and discountText/tvDiscountName. It
 * declares no variables, and inflate builds item_order_settlement_auto_discount through
 * inflateInternal with the default component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderSettlementAutoDiscountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final FrameLayout layoutDiscount;

  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView tvDiscountName;

  public ItemOrderSettlementAutoDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, TextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.layoutDiscount = container;
    this.discountText = discountText;
    this.tvDiscountName = discountText;
  }

  @NonNull
  public static ItemOrderSettlementAutoDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemOrderSettlementAutoDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_settlement_auto_discount, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
