/*
 * Abstract base for a product plan row. Two layouts and five text views are passed once to the
 * constructor and kept in public final fields, and the local field count is handed to
 * ViewDataBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ItemReportDetailsProductPlanBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout planHeaderLayout;
  @NonNull
  public final android.widget.LinearLayout planRootLayout;
  @NonNull
  public final android.widget.TextView planNameText;
  /**
   * The Impl fills planQuantityText with the price_text view and planAmountText with the qtyText
   * view.
   */
  @NonNull
  public final android.widget.TextView planQuantityText;
  @NonNull
  public final android.widget.TextView planAmountText;
  @NonNull
  public final android.widget.TextView planTotalText;
  @NonNull
  public final android.widget.TextView planStatusText;
  /**
   * The Impl passes slot 0, the root, as planRootLayout, so that field is also the row's root
   * view.
   */
  public ItemReportDetailsProductPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout planHeaderLayout,
      android.widget.LinearLayout planRootLayout, android.widget.TextView planNameText,
      android.widget.TextView planQuantityText, android.widget.TextView planAmountText,
      android.widget.TextView planTotalText, android.widget.TextView planStatusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planHeaderLayout = planHeaderLayout;
    this.planRootLayout = planRootLayout;
    this.planNameText = planNameText;
    this.planQuantityText = planQuantityText;
    this.planAmountText = planAmountText;
    this.planTotalText = planTotalText;
    this.planStatusText = planStatusText;
  }
}
