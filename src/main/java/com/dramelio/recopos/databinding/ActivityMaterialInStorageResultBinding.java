/*
 * Declares the bindable view model slot for the material in-storage result screen; the subclass
 * supplies setViewModel and the binding work.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.MaterialInStorageResultViewModel;

public abstract class ActivityMaterialInStorageResultBinding extends ViewDataBinding {

  @Bindable
  public MaterialInStorageResultViewModel mViewModel;

  /**
   * Both TextViews are accepted but not stored, so this binding exposes no view fields of its own.
   */
  public ActivityMaterialInStorageResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MaterialInStorageResultViewModel viewModel);

  @Nullable
  public MaterialInStorageResultViewModel getViewModel() {
    return mViewModel;
  }

}
