/*
 * Holds the single label TextView of a layout that binds no variables.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBookDepositPayOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  public ItemBookDepositPayOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
