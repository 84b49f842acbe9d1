/*
 * Exposes the hour and minute WheelView of a time-picker layout as typed fields, stored exactly as
 * the generated subclass passes them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.wheelview.view.WheelView;

abstract public class WidgetBookingTimePickViewBinding extends ViewDataBinding {
  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minuteWheel;

  public WidgetBookingTimePickViewBinding(Object bindingComponent, View root,
      int localFieldCount, WheelView hourWheel, WheelView minuteWheel) {
    super(bindingComponent, root, localFieldCount);
    this.hourWheel = hourWheel;
    this.minuteWheel = minuteWheel;
  }
}
