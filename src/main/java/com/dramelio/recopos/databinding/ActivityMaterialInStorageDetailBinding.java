/*
 * Declares the label view and the bindable view model slot used by the material in-storage detail
 * screen's binding; the subclass supplies setViewModel and the binding work.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageDetailViewModel;

public abstract class ActivityMaterialInStorageDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  @Bindable
  public MaterialInStorageDetailViewModel mViewModel;

  /**
   * Only labelView is kept from the views passed in; headerLayout is accepted but not stored in
   * any field.
   */
  public ActivityMaterialInStorageDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setViewModel(@Nullable MaterialInStorageDetailViewModel viewModel);

  @Nullable
  public MaterialInStorageDetailViewModel getViewModel() {
    return mViewModel;
  }
}
