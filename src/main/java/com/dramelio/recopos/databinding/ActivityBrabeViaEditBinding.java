/*
 * Declares typed access to a layout that has one RecyclerView and a bindable
 * BrabeViaEditViewModel, which is kept in a public field and read back by getViewModel;
 * setViewModel is left for a subclass to implement.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.viewmodel.BrabeViaEditViewModel;

public abstract class ActivityBrabeViaEditBinding extends ViewDataBinding {
  /**
   * Null until a subclass assigns it; getViewModel returns it as is.
   */
  @Bindable
  public BrabeViaEditViewModel mViewModel;

  @NonNull
  public final RecyclerView itemList;

  public ActivityBrabeViaEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView itemList, CustomToolbar tvRemarkToolbar, TextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  public abstract void setViewModel(@Nullable BrabeViaEditViewModel viewModel);

  @Nullable
  public BrabeViaEditViewModel getViewModel() {
    return mViewModel;
  }
}
