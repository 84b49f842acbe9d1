/*
 * Base binding for the operate result item row; it forwards the component, root and field count to
 * ViewDataBinding and keeps none of the three views it receives.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutOperateResultItemBinding extends ViewDataBinding {
  public LayoutOperateResultItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayout, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
