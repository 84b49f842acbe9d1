/*
 * Declares the free-table info layout's action and status text views plus a bindable
 * ShopTableInfoStatusFreeViewModel. A concrete subclass must implement setViewModel, and
 * getViewModel returns the field as stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusFreeViewModel;

public abstract class FragmentShopTableInfoStatusFreeBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionView;

  @NonNull
  public final TextView statusView;

  @Bindable
  public ShopTableInfoStatusFreeViewModel mViewModel;

  /**
   * The subclass passes both text views already cast from its bindings array, and the local field
   * count goes straight to ViewDataBinding.
   */
  public FragmentShopTableInfoStatusFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView actionView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.statusView = statusView;
  }

  public abstract void setViewModel(@Nullable ShopTableInfoStatusFreeViewModel viewModel);

  @Nullable
  public ShopTableInfoStatusFreeViewModel getViewModel() {
    return mViewModel;
  }
}
