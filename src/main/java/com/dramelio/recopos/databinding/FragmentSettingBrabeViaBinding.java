/*
 * Abstract base for a binding over one RecyclerView: the constructor keeps the list view a
 * subclass passes in, and getViewModel only reads mViewModel. It therefore returns whatever the
 * subclass's setViewModel last stored there, or null before any call.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.SettingBrabeViaViewModel;

/**
 * Gives typed access to recyclerView and the bindable mViewModel. The Impl hands the view model's
 * brabeViaAdapter to the list.
 */
public abstract class FragmentSettingBrabeViaBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  public SettingBrabeViaViewModel mViewModel;

  public FragmentSettingBrabeViaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must assign mViewModel themselves, since the getter reads only that field.
   */
  public abstract void setViewModel(@Nullable SettingBrabeViaViewModel viewModel);

  @Nullable
  public SettingBrabeViaViewModel getViewModel() {
    return mViewModel;
  }
}
