/*
 * Holds the root FrameLayout and one label TextView for a layout that binds no variables, so it
 * only gives typed access to these views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAttendanceEmployeeBoxesBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView labelText;

  public ItemAttendanceEmployeeBoxesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.labelText = labelText;
  }
}
