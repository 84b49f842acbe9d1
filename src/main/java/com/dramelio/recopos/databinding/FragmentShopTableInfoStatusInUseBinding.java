/*
 * Declares the views of the in-use table layout plus a bindable ShopTableInfoStatusInUseViewModel.
 * The views are root and action layouts, a recycler view, a title, an icon, and name and status
 * texts. A concrete subclass must implement setViewModel, and getViewModel only returns the stored
 * field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

public abstract class FragmentShopTableInfoStatusInUseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView titleView;

  @Bindable
  public ShopTableInfoStatusInUseViewModel mViewModel;

  /**
   * A subclass passes views already cast from its bindings array; each field is assigned from the
   * argument with its name, and the local field count goes straight to ViewDataBinding.
   */
  public FragmentShopTableInfoStatusInUseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ConstraintLayout rootLayout,
      LinearLayout priceLayout, LinearLayout actionLayout, RecyclerView recyclerView,
      AppCompatTextView titleView, ImageView iconView, TextView nameText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.actionLayout = actionLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.iconView = iconView;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  /**
   * Each concrete subclass decides how the view model is stored and whether a rebind follows.
   */
  public abstract void setViewModel(@Nullable ShopTableInfoStatusInUseViewModel viewModel);

  @Nullable
  public ShopTableInfoStatusInUseViewModel getViewModel() {
    return mViewModel;
  }
}
