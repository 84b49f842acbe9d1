/*
 * Holds the icon ImageView of a supported pay-app item; the base class only stores the view and
 * declares no bindable variables.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSupportPayAppBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  public ItemSupportPayAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }
}
