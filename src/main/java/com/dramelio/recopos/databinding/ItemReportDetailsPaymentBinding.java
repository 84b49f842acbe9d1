/*
 * Stores the two text views of a payment row, paymentAmountText and paymentLabelText, which the
 * subclass constructor passes in once as public final fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemReportDetailsPaymentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView paymentAmountText;
  @NonNull
  public final android.widget.TextView paymentLabelText;
  public ItemReportDetailsPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView paymentAmountText, android.widget.TextView paymentLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentAmountText = paymentAmountText;
    this.paymentLabelText = paymentLabelText;
  }
}
