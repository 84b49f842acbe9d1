/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument Kotlin function, so
 * that ViewModelLazy can ask for the factory only when the view model is first needed.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RechargeDetailsFactoryProvider  extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final ComponentActivity componentActivity;

   public RechargeDetailsFactoryProvider(ComponentActivity activity) {
         super(0);
         this.componentActivity = activity;
      }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.componentActivity.getDefaultViewModelProviderFactory();
   }
}
