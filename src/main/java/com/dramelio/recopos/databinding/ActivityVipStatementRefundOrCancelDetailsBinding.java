/*
 * Declares the fields and constructor shared by the refund-or-cancel statement screen's binding:
 * an action button, thirteen included detail-row bindings, a toolbar and one bindable nullable
 * Integer. A concrete subclass supplies the views through the constructor and implements the
 * setter, and callers read the value back through the getter.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityVipStatementRefundOrCancelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem1;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem2;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem3;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem4;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem5;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem6;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem7;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem8;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem9;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem10;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem11;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem12;

  @NonNull
  public final LayoutVipStatementDetailsItemBinding detailItem13;

  @NonNull
  public final CustomToolbar titleToolbar;

  @Bindable
  public Integer mDisplayValue;

  public ActivityVipStatementRefundOrCancelDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton,
      LayoutVipStatementDetailsItemBinding detailItem1,
      LayoutVipStatementDetailsItemBinding detailItem2,
      LayoutVipStatementDetailsItemBinding detailItem3,
      LayoutVipStatementDetailsItemBinding detailItem4,
      LayoutVipStatementDetailsItemBinding detailItem5,
      LayoutVipStatementDetailsItemBinding detailItem6,
      LayoutVipStatementDetailsItemBinding detailItem7,
      LayoutVipStatementDetailsItemBinding detailItem8,
      LayoutVipStatementDetailsItemBinding detailItem9,
      LayoutVipStatementDetailsItemBinding detailItem10,
      LayoutVipStatementDetailsItemBinding detailItem11,
      LayoutVipStatementDetailsItemBinding detailItem12,
      LayoutVipStatementDetailsItemBinding detailItem13, CustomToolbar titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.detailItem1 = detailItem1;
    this.detailItem2 = detailItem2;
    this.detailItem3 = detailItem3;
    this.detailItem4 = detailItem4;
    this.detailItem5 = detailItem5;
    this.detailItem6 = detailItem6;
    this.detailItem7 = detailItem7;
    this.detailItem8 = detailItem8;
    this.detailItem9 = detailItem9;
    this.detailItem10 = detailItem10;
    this.detailItem11 = detailItem11;
    this.detailItem12 = detailItem12;
    this.detailItem13 = detailItem13;
    this.titleToolbar = titleToolbar;
  }

  /**
   * Implemented by the concrete subclass, and null is accepted.
   */
  public abstract void setDisplayValue(@Nullable Integer displayValue);

  /**
   * Returns the last stored value, or null before any value is set.
   */
  @Nullable
  public Integer getDisplayValue() {
    return mDisplayValue;
  }
}
