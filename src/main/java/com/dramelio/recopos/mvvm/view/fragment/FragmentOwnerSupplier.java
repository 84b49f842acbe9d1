/*
 * Wraps one Fragment as a no-argument Kotlin function: invoke returns the fragment given at
 * construction, and SettingSystemInformationFragment passes it to OwnerViewModelStoreSupplier when
 * creating its view model.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerSupplier extends Lambda<Fragment> implements Function0<Fragment> {
   public final Fragment $this_viewModels;

   public FragmentOwnerSupplier(Fragment $this_viewModels) {
      super(0);
      this.$this_viewModels = $this_viewModels;
   }

   @Override
   public final Fragment invoke() {
      return this.$this_viewModels;
   }
}
