/*
 * Holds typed references to two RecyclerViews and a submit TextView, plus a bindable
 * PurchaseMaterialViewModel field that a subclass sets through setViewModel and getViewModel reads
 * back.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.PurchaseMaterialViewModel;

public abstract class ActivityPurchaseMaterialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final RecyclerView prepareList;

  @Bindable
  public PurchaseMaterialViewModel mViewModel;

  @NonNull
  public final TextView submitBtn;

  /**
   * The first RecyclerView argument becomes prepareList and the second becomes materialList; both
   * share one type, so swapping them would still compile.
   */
  public ActivityPurchaseMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView prepareList, RecyclerView materialList,
      TextView submitBtn, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prepareList = prepareList;
    this.materialList = materialList;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewModel(@Nullable PurchaseMaterialViewModel viewModel);

  @Nullable
  public PurchaseMaterialViewModel getViewModel() {
    return mViewModel;
  }
}
