package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import i.u.b.Function0;
import i.u.c.Intrinsics;
import i.u.c.Lambda;

/**
 * Gives ViewModelLazy this activity's own store. ComponentActivity throws if the store is read
 * before the activity is attached to its application, so it is fetched on first access.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity $this_viewModels;

   public ViewModelStoreProvider(ComponentActivity $activity) {
      super(0);
      this.$this_viewModels = $activity;
   }

   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = this.$this_viewModels.getViewModelStore();
      Intrinsics.g(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
