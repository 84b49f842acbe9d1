/*
 * Abstract binding base for the module config screen. It holds the module RecyclerView and a
 * bindable SettingModuleConfigViewModel whose setter the generated subclass implements.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.viewmodel.SettingModuleConfigViewModel;

public abstract class FragmentSettingModuleConfigBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView moduleList;

  /**
   * The subclass's executeBindings reads the list adapter from this; it may be null.
   */
  @Bindable
  public SettingModuleConfigViewModel mViewModel;

  public FragmentSettingModuleConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView moduleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleList = moduleList;
  }

  public abstract void setViewModel(@Nullable SettingModuleConfigViewModel viewModel);

  @Nullable
  public SettingModuleConfigViewModel getViewModel() {
    return mViewModel;
  }
}
