package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The activity's store outlives configuration changes, so the same view model and its LiveData
 * survive rotation.
 */
public final class ViewModelStoreProvider
  extends Lambda<ViewModelStore>
  implements Function0<ViewModelStore>
{
  public final ComponentActivity $this_viewModels;
  
  public ViewModelStoreProvider(ComponentActivity paramComponentActivity)
  {
    super(0);
    this.$this_viewModels = paramComponentActivity;
  }
  
  @Override
  public final ViewModelStore invoke()
  {
    ViewModelStore localViewModelStore = this.$this_viewModels.getViewModelStore();
    return localViewModelStore;
  }
}
