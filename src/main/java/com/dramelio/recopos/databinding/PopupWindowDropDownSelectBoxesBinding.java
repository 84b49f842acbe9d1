package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the card and its list. There are no bindable variables, so data changes never rebind
 * anything here.
 */
public abstract class PopupWindowDropDownSelectBoxesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  public PopupWindowDropDownSelectBoxesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.recyclerView = recyclerView;
  }
}
