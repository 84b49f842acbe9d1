/*
 * Wraps a function that produces a ViewModelStoreOwner and, each time it is invoked, returns that
 * owner's ViewModelStore.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final Function0 ownerProducer;

   public OwnerViewModelStoreSupplier(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public final ViewModelStore invoke() {
      // The producer runs on every invoke. If its result is not a ViewModelStoreOwner, the cast
      // throws ClassCastException.
      return ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
   }
}
