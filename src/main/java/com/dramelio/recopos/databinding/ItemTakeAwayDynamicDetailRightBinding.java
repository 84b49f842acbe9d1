/*
 * Holds the title, value and divider views of a take-away detail row; the constructor stores each
 * in its own field, and there are no bindable variables or inflate helper.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTakeAwayDynamicDetailRightBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  public ItemTakeAwayDynamicDetailRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View dividerView, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.valueView = valueView;
  }
}
