/*
 * Declares the views and the bindable ShopTableMergeSelectViewModel for the table-merge selection
 * screen; a concrete subclass supplies setViewModel and decides how the view model reaches the
 * views. The constructor receives every view the subclass located but keeps only five as fields,
 * so the action container and main layout are accepted and not stored.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel;

public abstract class ActivityShopTableMergeSelectBinding extends ViewDataBinding {
  @NonNull

  public final TextView titleText;

  @NonNull

  public final RecyclerView areaList;

  @NonNull

  public final RecyclerView tableList;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged and gives null until
   * a view model is set.
   */
  @Bindable
  public ShopTableMergeSelectViewModel mViewModel;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * The subclass passes its casts in this parameter order, so reordering parameters here changes
   * which view lands in which field.
   */
  public ActivityShopTableMergeSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView actionBtnContainer, Button confirmButton, Button cancelButton,
      TextView titleText, RecyclerView areaList, RecyclerView tableList, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleText = titleText;
    this.areaList = areaList;
    this.tableList = tableList;
  }

  public abstract void setViewModel(@Nullable ShopTableMergeSelectViewModel viewModel);

  @Nullable
  public ShopTableMergeSelectViewModel getViewModel() {
    return mViewModel;
  }
}
