/*
 * Abstract binding for an underlined option: final references to the container layout, its label
 * and the underline view, filled by the subclass constructor. It declares no bindable variables
 * and no inflate helper.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSettingOptionUnderlineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View underlineView;

  public ItemSettingOptionUnderlineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView labelText, View underlineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.labelText = labelText;
    this.underlineView = underlineView;
  }
}
