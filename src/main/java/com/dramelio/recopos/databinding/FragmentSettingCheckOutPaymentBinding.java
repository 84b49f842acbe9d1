/*
 * Base binding for a layout exposing a single RecyclerView. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores the list view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSettingCheckOutPaymentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSettingCheckOutPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
