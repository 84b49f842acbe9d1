/*
 * Shows the data-bound shop table report screen. The view model is created lazily through
 * ViewModelLazy, scoped to this activity's ViewModelStore and default factory. In init it is
 * handed to the binding, with the activity as lifecycle owner. Clicks do nothing beyond the null
 * check, and no listeners are registered.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityShopTableReportBinding;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableReportViewModel;
import com.melvitix.tool.base.BaseActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ShopTableReportActivity extends BaseActivity<ActivityShopTableReportBinding> {
   public static final int defaultCode = 0;
   public final Lazy vm$delegate = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(ShopTableReportViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this)
   );

   @Override
   public void init() {
      ActivityShopTableReportBinding binding = this.Binding;
      // Bound LiveData expressions only refresh while a lifecycle owner is set, so this must come
      // before the view model is attached.
      binding.setLifecycleOwner(this);
      binding.setViewModel((ShopTableReportViewModel) this.vm$delegate.getValue());
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
   }

   @Override
   public int setContentLayout() {
      return R.layout.activity_shop_table_report;
   }

   @Override
   public void setListeners() {
   }
}
