/*
 * Declares the view-holding base for the sell-out product list screen. Its constructor receives
 * the bound views and exposes the RecyclerView as a public field, and the abstract type leaves the
 * binding logic to its implementation.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

public abstract class ActivitySelloutProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ActivitySelloutProductListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomToolbar toolbar,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
