/*
 * Declares the base binding for a list pick item; its concrete subclass builds it from the mapped
 * root and text view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemListPickBinding extends ViewDataBinding {
  public ItemListPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
