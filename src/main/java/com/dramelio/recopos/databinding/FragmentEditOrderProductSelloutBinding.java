/*
 * Abstract data-binding class for the product sell-out edit fragment. It exposes an included
 * LayoutSelloutBinding and two TextViews, and holds a bindable spec adapter that a concrete
 * subclass forwards into the included layout.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductSelloutSpecAdapter;

public abstract class FragmentEditOrderProductSelloutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutSelloutBinding layoutSellout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @Bindable
  public EditOrderProductSelloutSpecAdapter mSpecAdapter;

  /**
   * The ConstraintLayout argument is not stored; layoutSellout is a nested binding object rather
   * than a plain view.
   */
  public FragmentEditOrderProductSelloutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintPopupSellout,
      LayoutSelloutBinding layoutSellout, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSellout = layoutSellout;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setSpecAdapter(@Nullable EditOrderProductSelloutSpecAdapter specAdapter);

  /**
   * Returns the adapter last given to setSpecAdapter, or null before any call.
   */
  @Nullable
  public EditOrderProductSelloutSpecAdapter getSpecAdapter() {
    return mSpecAdapter;
  }
}
