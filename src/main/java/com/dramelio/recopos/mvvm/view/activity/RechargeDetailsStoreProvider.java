/*
 * Supplies the activity's ViewModelStore as a zero-argument Kotlin function, so that ViewModelLazy
 * keeps its view model in the store the activity owns.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RechargeDetailsStoreProvider  extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity componentActivity;

   public RechargeDetailsStoreProvider(ComponentActivity activity) {
         super(0);
         this.componentActivity = activity;
      }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = this.componentActivity.getViewModelStore();
      // Throws a NullPointerException if the activity returns no store, so a caller either gets a
      // non-null store or fails right here.
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
      return viewModelStore;
   }
}
