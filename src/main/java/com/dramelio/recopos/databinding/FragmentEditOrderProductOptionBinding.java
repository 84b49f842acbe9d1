/*
 * Abstract data-binding class for the product-option edit fragment. It holds the bound
 * RecyclerView, two TextViews and a bindable adapter variable. A concrete subclass implements
 * setAdapter and decides when the adapter reaches the list.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.EditOrderProductOptionAdapter;

public abstract class FragmentEditOrderProductOptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @Bindable
  public EditOrderProductOptionAdapter mAdapter;

  /**
   * The ConstraintLayout and LinearLayout arguments are accepted but not kept; only the list and
   * the two text views become fields.
   */
  public FragmentEditOrderProductOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintPopupOption, LinearLayout layoutPopupOption,
      RecyclerView recyclerView, TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  public abstract void setAdapter(@Nullable EditOrderProductOptionAdapter adapter);

  /**
   * Returns whatever setAdapter last stored, or null before any call.
   */
  @Nullable
  public EditOrderProductOptionAdapter getAdapter() {
    return mAdapter;
  }
}
