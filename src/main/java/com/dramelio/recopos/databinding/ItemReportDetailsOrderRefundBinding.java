/*
 * Holds one list view and three text views of a refund row layout. Each is passed in once by the
 * subclass constructor and kept in a public final field, and the local field count goes straight
 * to ViewDataBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemReportDetailsOrderRefundBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView refundItemList;
  @NonNull
  public final android.widget.TextView refundTypeText;
  @NonNull
  public final android.widget.TextView refundAmountText;
  @NonNull
  public final android.widget.TextView refundTimeText;
  public ItemReportDetailsOrderRefundBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView refundItemList, android.widget.TextView refundTypeText
      , android.widget.TextView refundAmountText, android.widget.TextView refundTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundItemList = refundItemList;
    this.refundTypeText = refundTypeText;
    this.refundAmountText = refundAmountText;
    this.refundTimeText = refundTimeText;
  }
}
