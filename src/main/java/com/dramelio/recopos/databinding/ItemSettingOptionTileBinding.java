/*
 * Abstract binding exposing three final view references of an option tile: the root frame, a label
 * and a divider view. It declares no bindable variables and no inflate helper of its own; the
 * subclass passes in the mapped views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingOptionTileBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View dividerView;

  public ItemSettingOptionTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootFrame, TextView labelText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootFrame = rootFrame;
    this.labelText = labelText;
    this.dividerView = dividerView;
  }
}
