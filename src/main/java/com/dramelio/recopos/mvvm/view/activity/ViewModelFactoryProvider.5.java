package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's default factory, so the view model is built the standard way, with no
 * custom constructor arguments.
 */
public final class ViewModelFactoryProvider
  extends Lambda<ViewModelProvider.Factory>
  implements Function0<ViewModelProvider.Factory>
{
  public final ComponentActivity $this_viewModels;
  
  public ViewModelFactoryProvider(ComponentActivity paramComponentActivity)
  {
    super(0);
    this.$this_viewModels = paramComponentActivity;
  }
  
  @Override
  public final ViewModelProvider.Factory invoke()
  {
    return this.$this_viewModels.getDefaultViewModelProviderFactory();
  }
}
