/*
 * Abstract base for the shop table binding, keeping the root ConstraintLayout, the table
 * RecyclerView and the title text from the constructor's arguments. It also carries a bindable
 * ShopTableViewModel in a protected field that only subclasses can set, through their
 * setViewModel. getViewModel returns that field, which is null until set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

public abstract class FragmentShopTableBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView tableList;

  @NonNull
  public final AppCompatTextView tableTitleText;

  public FragmentShopTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView tableList, FrameLayout layoutLoading,
      FrameLayout layoutError, AppCompatTextView tableTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tableList = tableList;
    this.tableTitleText = tableTitleText;
  }

  @Bindable
  protected ShopTableViewModel mViewModel;

  /**
   * Implementations must write mViewModel, as the getter reads nothing else.
   */
  public abstract void setViewModel(@Nullable ShopTableViewModel viewModel);

  @Nullable
  public ShopTableViewModel getViewModel() {
    return mViewModel;
  }
}
