/*
 * Holds the card view and recycler view of a drop-down popup layout, each under more than one
 * field name, and inflates that layout through inflate.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PopupWindowDropDownSelectBoxesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final CardView cardView;
  @NonNull
  public final CardView rootLayout;

  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RecyclerView rvList;
  @NonNull
  public final RecyclerView popupList;

  public PopupWindowDropDownSelectBoxesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // cardView and rootLayout refer to the same CardView, and recyclerView, rvList and popupList
    // refer to the same RecyclerView, so every name reaches one of just two views.
    this.cardView = cardView;
    this.rootLayout = cardView;
    this.recyclerView = recyclerView;
    this.rvList = recyclerView;
    this.popupList = recyclerView;
  }

  /**
   * Inflates popup_window_drop_down_select_boxes with no parent and without attaching it, using
   * the default binding component, so the caller has to place the returned root itself.
   */
  @androidx.annotation.NonNull
  public static PopupWindowDropDownSelectBoxesBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<PopupWindowDropDownSelectBoxesBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.popup_window_drop_down_select_boxes, null,
      false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
