/*
 * Abstract base for a refund row holding five text views for type, count, amount, note and status.
 * Each is passed once to the constructor and kept in a public final field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemReportDetailsRefundBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView refundTypeText;
  @NonNull
  public final android.widget.TextView refundCountText;
  @NonNull
  public final android.widget.TextView refundAmountText;
  /**
   * The Impl fills refundNoteText with the view whose layout id is dateText.
   */
  @NonNull
  public final android.widget.TextView refundNoteText;
  @NonNull
  public final android.widget.TextView refundStatusText;
  public ItemReportDetailsRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView refundTypeText,
      android.widget.TextView refundCountText, android.widget.TextView refundAmountText,
      android.widget.TextView refundNoteText, android.widget.TextView refundStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refundTypeText = refundTypeText;
    this.refundCountText = refundCountText;
    this.refundAmountText = refundAmountText;
    this.refundNoteText = refundNoteText;
    this.refundStatusText = refundStatusText;
  }
}
