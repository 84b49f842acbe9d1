/*
 * Exposes the single amount TextView of the booking table record layout as a field, with no
 * bindable variables; the subclass locates the view and passes it in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBookingShopTableRecordAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  public LayoutBookingShopTableRecordAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
  }
}
