/*
 * Declares the view references and the bindable view model slot for the material in-storage record
 * screen; the subclass supplies setViewModel and all binding logic.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageRecordViewModel;

public abstract class ActivityMaterialInStorageRecordBinding extends ViewDataBinding {

  /**
   * Holds the current model; change it through setViewModel, since writing the field directly
   * marks nothing dirty and triggers no rebind.
   */
  @Bindable
  public MaterialInStorageRecordViewModel mViewModel;

  @NonNull
  public final ImageView decreaseIcon;

  @NonNull
  public final ImageView increaseIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView countView;

  /**
   * Only the three icons, the list and the count text are stored; contentLayout, both buttons and
   * titleView are accepted but dropped, so no field exposes them.
   */
  public ActivityMaterialInStorageRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, ImageView decreaseIcon,
      ImageView increaseIcon, ImageView closeIcon, AppCompatButton addButton,
      AppCompatButton closeButton, RecyclerView recyclerView, TextView titleView,
      TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decreaseIcon = decreaseIcon;
    this.increaseIcon = increaseIcon;
    this.closeIcon = closeIcon;
    this.recyclerView = recyclerView;
    this.countView = countView;
  }

  public abstract void setViewModel(@Nullable MaterialInStorageRecordViewModel viewModel);

  @Nullable
  public MaterialInStorageRecordViewModel getViewModel() {
    return mViewModel;
  }

}
