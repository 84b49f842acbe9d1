/*
 * Holds the name and value TextViews of a row layout as fields, and adds no bindable variables;
 * the subclass finds the views and passes them to the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBookingShopTableDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  public LayoutBookingShopTableDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView nameText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
  }
}
