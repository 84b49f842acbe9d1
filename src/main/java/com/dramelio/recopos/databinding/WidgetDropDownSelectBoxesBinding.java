package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 下拉选择框
 *
 */
abstract public class WidgetDropDownSelectBoxesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView selectedText;

  /**
   * Only the arrow icon and the selected text are exposed, and the base class keeps no other
   * state.
   */
  public WidgetDropDownSelectBoxesBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView arrowIcon, TextView selectedText) {
    super(bindingComponent, root, localFieldCount);
    this.arrowIcon = arrowIcon;
    this.selectedText = selectedText;
  }
}
