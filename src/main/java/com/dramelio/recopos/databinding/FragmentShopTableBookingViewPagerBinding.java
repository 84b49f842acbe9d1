/*
 * Declares the booking view-pager layout's views (a linear layout, a recycler view and an
 * empty-state text) plus a bindable adapter slot. A concrete subclass must implement setAdapter
 * and decides when the adapter reaches the recycler view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.BookingShopTableAdapter;

public abstract class FragmentShopTableBookingViewPagerBinding extends ViewDataBinding {

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public BookingShopTableAdapter mAdapter;

  /**
   * The subclass passes views already cast from its bindings array, and the local field count goes
   * straight to ViewDataBinding.
   */
  public FragmentShopTableBookingViewPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, RecyclerView recyclerView, TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setAdapter(@Nullable BookingShopTableAdapter adapter);

  @Nullable
  public BookingShopTableAdapter getAdapter() {
    return mAdapter;
  }
}
