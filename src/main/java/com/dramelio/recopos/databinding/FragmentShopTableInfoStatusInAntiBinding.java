/*
 * Declares the in-use table info layout's views plus a bindable ShopTableInfoStatusInUseViewModel.
 * The views are a content layout, an order list, amount and price texts, and two action texts. A
 * concrete subclass must implement setViewModel, and getViewModel returns the field as stored.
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

import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

public abstract class FragmentShopTableInfoStatusInAntiBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView checkOrderText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView submitTableText;

  @Bindable
  public ShopTableInfoStatusInUseViewModel mViewModel;

  /**
   * The subclass passes views already cast from its bindings array; each field below is assigned
   * from the argument of the same name.
   */
  public FragmentShopTableInfoStatusInAntiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, LinearLayout layout, RecyclerView orderList,
      TextView amountView, TextView priceView, TextView checkOrderText, TextView submitTableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.orderList = orderList;
    this.amountView = amountView;
    this.priceView = priceView;
    this.checkOrderText = checkOrderText;
    this.submitTableText = submitTableText;
  }

  public abstract void setViewModel(@Nullable ShopTableInfoStatusInUseViewModel viewModel);

  @Nullable
  public ShopTableInfoStatusInUseViewModel getViewModel() {
    return mViewModel;
  }
}
