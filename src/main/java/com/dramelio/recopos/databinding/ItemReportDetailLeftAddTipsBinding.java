/*
 * Gives direct access to the title, price, amount, quantity and remark TextViews of a
 * report-detail item that has no bound variables. Callers set their texts through these fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportDetailLeftAddTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final TextView remarkView;

  /**
   * Receives every mapped view in slot order, but stores only the five TextViews declared above as
   * fields.
   */
  public ItemReportDetailLeftAddTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLeft, FrameLayout flOther, TextView titleView,
      TextView headerView, TextView priceView, TextView amountView, TextView quantityView,
      TextView remarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.priceView = priceView;
    this.amountView = amountView;
    this.quantityView = quantityView;
    this.remarkView = remarkView;
  }
}
