/*
 * Declares the views and the one bindable value of the VIP consume details screen. The constructor
 * stores a confirm Button, nineteen included detail rows and one operate-result row, each under
 * one name. The argument order puts resultItem between itemRow9 and itemRow10, so callers must
 * pass it in that place. mDetailsExpanded is read through getDetailsExpanded and set through
 * setDetailsExpanded, which a subclass implements.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivityVipStatementConsumeDetailsBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  public Boolean mDetailsExpanded;
  /**
   * buttonConfirm is the only plain view kept here. Every other field is a nested binding for an
   * included layout, so the views inside a row are reached through that row's own binding.
   */
  @NonNull
  public final Button buttonConfirm;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow1;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow2;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow3;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow4;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow5;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow6;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow7;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow8;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow9;
  /**
   * The single LayoutOperateResultItemBinding sits among the detail rows, in the same place in
   * both field order and argument order.
   */
  @NonNull
  public final LayoutOperateResultItemBinding resultItem;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow10;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow11;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow12;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow13;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow14;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow15;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow16;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow17;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow18;
  @NonNull
  public final LayoutVipStatementDetailsItemBinding itemRow19;

  /**
   * Each argument is assigned to the field of the same name. All nineteen rows share one type, so
   * swapping two row arguments still compiles but wires the wrong rows to the wrong fields.
   */
  public ActivityVipStatementConsumeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonConfirm, LayoutVipStatementDetailsItemBinding itemRow1,
      LayoutVipStatementDetailsItemBinding itemRow2,
      LayoutVipStatementDetailsItemBinding itemRow3,
      LayoutVipStatementDetailsItemBinding itemRow4,
      LayoutVipStatementDetailsItemBinding itemRow5,
      LayoutVipStatementDetailsItemBinding itemRow6,
      LayoutVipStatementDetailsItemBinding itemRow7,
      LayoutVipStatementDetailsItemBinding itemRow8,
      LayoutVipStatementDetailsItemBinding itemRow9, LayoutOperateResultItemBinding resultItem,
      LayoutVipStatementDetailsItemBinding itemRow10,
      LayoutVipStatementDetailsItemBinding itemRow11,
      LayoutVipStatementDetailsItemBinding itemRow12,
      LayoutVipStatementDetailsItemBinding itemRow13,
      LayoutVipStatementDetailsItemBinding itemRow14,
      LayoutVipStatementDetailsItemBinding itemRow15,
      LayoutVipStatementDetailsItemBinding itemRow16,
      LayoutVipStatementDetailsItemBinding itemRow17,
      LayoutVipStatementDetailsItemBinding itemRow18,
      LayoutVipStatementDetailsItemBinding itemRow19, CustomToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.itemRow1 = itemRow1;
    this.itemRow2 = itemRow2;
    this.itemRow3 = itemRow3;
    this.itemRow4 = itemRow4;
    this.itemRow5 = itemRow5;
    this.itemRow6 = itemRow6;
    this.itemRow7 = itemRow7;
    this.itemRow8 = itemRow8;
    this.itemRow9 = itemRow9;
    this.resultItem = resultItem;
    this.itemRow10 = itemRow10;
    this.itemRow11 = itemRow11;
    this.itemRow12 = itemRow12;
    this.itemRow13 = itemRow13;
    this.itemRow14 = itemRow14;
    this.itemRow15 = itemRow15;
    this.itemRow16 = itemRow16;
    this.itemRow17 = itemRow17;
    this.itemRow18 = itemRow18;
    this.itemRow19 = itemRow19;
  }

  /**
   * The parameter is nullable, so mDetailsExpanded is a Boolean rather than a boolean, and readers
   * of it must handle null as well as true and false.
   */
  public abstract void setDetailsExpanded(@Nullable Boolean detailsExpanded);

  /**
   * Returns the stored field as is. The field has no initializer, so this returns null until a
   * value has been set.
   */
  @Nullable
  public Boolean getDetailsExpanded() {
    return mDetailsExpanded;
  }
}
