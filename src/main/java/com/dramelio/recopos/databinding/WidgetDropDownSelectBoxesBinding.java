/*
 * Exposes the views of a drop-down select box: an arrow icon and a selected-value text, each also
 * reachable under a second field name, plus an image and a label. The constructor stores the two
 * mapped views twice and looks up the other two itself, and a static inflate helper builds the
 * binding from its layout.
 */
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
  public final ImageView ivArrow;

  @NonNull
  public final TextView selectedText;
  @NonNull
  public final TextView valueText;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView labelText;

  public WidgetDropDownSelectBoxesBinding(Object bindingComponent, View root,
      int localFieldCount, ImageView arrowIcon, TextView selectedText) {
    super(bindingComponent, root, localFieldCount);
    this.arrowIcon = arrowIcon;
    // ivArrow and arrowIcon refer to one view, as do valueText and selectedText.
    this.ivArrow = arrowIcon;
    this.selectedText = selectedText;
    this.valueText = selectedText;
    // These two views are not in the mapped array; they are found by searching the root's view
    // tree for their ids.
    this.imageView = root.findViewById(com.dramelio.recopos.R.id.imageView);
    this.labelText = root.findViewById(com.dramelio.recopos.R.id.labelText);
  }

  @androidx.annotation.NonNull
  public static WidgetDropDownSelectBoxesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.<WidgetDropDownSelectBoxesBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.widget_drop_down_select_boxes, root,
      attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
