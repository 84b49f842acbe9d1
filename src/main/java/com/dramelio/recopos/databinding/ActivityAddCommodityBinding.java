/*
 * Holds the add-commodity screen's views that callers reach by field, plus the bound
 * AddCommodityViewModel. A subclass supplies setViewModel and keeps the views in step with the
 * model. Each view field is assigned once in the constructor from views the subclass has already
 * located, so it stays fixed for the life of the binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator;
import com.dramelio.recopos.mvvm.viewmodel.AddCommodityViewModel;

public abstract class ActivityAddCommodityBinding extends ViewDataBinding {
  @NonNull
  public final EditText costPriceInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText retailPriceInput;

  @NonNull
  public final EditText unitInput;

  @NonNull
  public final FadeDotsIndicator indicator;

  /**
   * Written by the subclass setViewModel and read by getViewModel and the subclass binding pass;
   * null until a view model is set.
   */
  @Bindable
  public AddCommodityViewModel mViewModel;

  @NonNull
  public final ViewPager2 pager;
  /**
   * Refers to the same ViewPager2 object as pager, so paging through either name acts on one
   * widget.
   */
  @NonNull
  public final ViewPager2 vp2;

  public ActivityAddCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewLeft, CardView cardViewRight, EditText costPriceInput, EditText nameInput,
      EditText retailPriceInput, EditText unitInput, FadeDotsIndicator indicator,
      CustomToolbar customToolbar, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costPriceInput = costPriceInput;
    this.nameInput = nameInput;
    this.retailPriceInput = retailPriceInput;
    this.unitInput = unitInput;
    this.indicator = indicator;
    this.pager = pager;
    this.vp2 = pager;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, or its values never
   * reach the views.
   */
  public abstract void setViewModel(@Nullable AddCommodityViewModel viewModel);

  @Nullable
  public AddCommodityViewModel getViewModel() {
    return mViewModel;
  }
}
