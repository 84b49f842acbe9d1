/*
 * Holds the views of a payment row for the generated binding that extends it. Several fields are
 * second names for the same view: itemLayout is containerLayout, nameText is titleText and
 * valueText is amountText, so writing through either name changes one widget. Three image and
 * frame fields are not passed in; they are looked up by id in the inflated root.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOrderPayPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout containerLayout;
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;
  @NonNull
  public final TextView valueText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final android.widget.ImageView deleteView;

  @NonNull
  public final android.widget.FrameLayout selectedFrame;

  @NonNull
  public final android.widget.ImageView selectedMark;

  public ItemOrderPayPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout containerLayout, TextView titleText, TextView subtitleText,
      TextView amountText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.itemLayout = containerLayout;
    this.titleText = titleText;
    this.nameText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.valueText = amountText;
    this.dividerView = dividerView;
    // findViewById searches the whole tree under _root, so these three fields resolve only to
    // views that carry these ids in the inflated layout, and hold null when no view does.
    this.deleteView = _root.findViewById(com.dramelio.recopos.R.id.deleteView);
    this.selectedFrame = _root.findViewById(com.dramelio.recopos.R.id.selectedFrame);
    this.selectedMark = _root.findViewById(com.dramelio.recopos.R.id.selectedMark);
  }
}
