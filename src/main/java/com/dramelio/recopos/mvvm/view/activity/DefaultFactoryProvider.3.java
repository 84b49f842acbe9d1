package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import i.u.b.Function0;
import i.u.c.Lambda;

/**
 * Gives ViewModelLazy the activity's default ViewModel factory. It is only asked when the view
 * model is first created, not when the delegate is built.
 */
public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final ComponentActivity $this_viewModels;

   public DefaultFactoryProvider(ComponentActivity $activity) {
      super(0);
      this.$this_viewModels = $activity;
   }

   public final ViewModelProvider.Factory invoke() {
      return this.$this_viewModels.getDefaultViewModelProviderFactory();
   }
}
