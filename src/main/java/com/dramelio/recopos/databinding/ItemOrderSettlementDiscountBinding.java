/*
 * Base binding for a settlement discount row. The constructor receives six views and stores
 * several under more than one field: container also as rootFrame and discountItemLayout, titleText
 * also as nameText and discountNameText, amountText as useCountText, subtitleText as
 * discountContentText and valueText as remarkText. discountRow has a single name. dividerView is
 * not passed in but looked up by id, and inflate builds item_order_settlement_discount with the
 * default component.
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

public abstract class ItemOrderSettlementDiscountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final LinearLayout rootFrame;
  @NonNull
  public final LinearLayout discountItemLayout;

  @NonNull
  public final LinearLayout discountRow;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView discountNameText;

  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView useCountText;

  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView discountContentText;

  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView remarkText;

  @NonNull
  public final android.view.View dividerView;

  public ItemOrderSettlementDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, LinearLayout discountRow, TextView titleText,
      TextView amountText, TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rootFrame = container;
    this.discountItemLayout = container;
    this.discountRow = discountRow;
    this.titleText = titleText;
    this.nameText = titleText;
    this.discountNameText = titleText;
    this.amountText = amountText;
    this.useCountText = amountText;
    this.subtitleText = subtitleText;
    this.discountContentText = subtitleText;
    this.valueText = valueText;
    this.remarkText = valueText;
    // findViewById returns null when no view under _root has this id, and the field then holds
    // null.
    this.dividerView = _root.findViewById(com.dramelio.recopos.R.id.dividerView);
  }

  @NonNull
  public static ItemOrderSettlementDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast relies on the layout's generated implementation,
    // ItemOrderSettlementDiscountBindingImpl, extending this class.
    return (ItemOrderSettlementDiscountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_settlement_discount, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
