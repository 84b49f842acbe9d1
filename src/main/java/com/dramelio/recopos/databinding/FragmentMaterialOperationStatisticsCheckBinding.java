/*
 * Base binding for the material operation statistics check screen. It holds two image views and a
 * title text view handed over by the subclass, plus the bindable view model. setViewModel is
 * abstract; the subclass stores the model and schedules its own rebind. getViewModel returns
 * whatever was last stored, which is null until a model is set.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.MaterialOperationStatisticsCheckViewModel;

public abstract class FragmentMaterialOperationStatisticsCheckBinding extends ViewDataBinding {

  @Bindable
  public MaterialOperationStatisticsCheckViewModel mViewModel;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  public FragmentMaterialOperationStatisticsCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable MaterialOperationStatisticsCheckViewModel viewModel);

  @Nullable
  public MaterialOperationStatisticsCheckViewModel getViewModel() {
    return mViewModel;
  }
}
