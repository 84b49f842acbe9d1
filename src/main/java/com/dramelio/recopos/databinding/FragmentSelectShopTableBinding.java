/*
 * Declares the view holder for the shop and table picker, together with the
 * TransferTableAndProductViewModel bound to it. The constructor stores the two lists and three
 * text views as fields. A subclass implements setViewModel, and getViewModel returns what was
 * stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

public abstract class FragmentSelectShopTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewShops;

  @NonNull
  public final RecyclerView recyclerViewTables;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewConfirm;

  @NonNull
  public final TextView textViewTableName;

  /**
   * Null until setViewModel runs; the implementation checks for null before every read from it.
   */
  @Bindable
  protected TransferTableAndProductViewModel viewModel;

  public FragmentSelectShopTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, LinearLayout layoutTop, LinearLayout layoutBottom,
      RecyclerView recyclerViewShops, RecyclerView recyclerViewTables, TextView textViewTitle,
      TextView textViewConfirm, TextView textViewTableName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewShops = recyclerViewShops;
    this.recyclerViewTables = recyclerViewTables;
    this.textViewTitle = textViewTitle;
    this.textViewConfirm = textViewConfirm;
    this.textViewTableName = textViewTableName;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable TransferTableAndProductViewModel viewModel);

  /**
   * Returns the model last stored, or null if none has been set.
   */
  @Nullable
  public TransferTableAndProductViewModel getViewModel() {
    return viewModel;
  }
}
