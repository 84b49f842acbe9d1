/*
 * Lets the user pick a table and then open a new sibling table created from it. init binds the
 * view model and registers a result launcher whose results go to ShopTableSplitResultCallback.
 * setListeners routes both buttons to onClick: firstButton closes the screen, and secondButton
 * launches ShopTableOpenActivity with the sibling table. The launcher must be registered in init
 * before secondButton is handled. Otherwise the click throws instead of launching.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityShopTableSplitMergedSelectBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableSplitMergedSelectViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.ui.listener.ShopTableSplitResultCallback;
import app.vip.model.ShopTableRepository;
import app.check.util.AppUtils;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.anko.internals.AnkoInternals;

public final class ShopTableSplitMergedSelectActivity extends BaseActivity<ActivityShopTableSplitMergedSelectBinding> {
   public static final int defaultCode = 0;
   /**
    * Holds null until init registers it; onClick checks it before use.
    */
   public ActivityResultLauncher<Intent> tableLauncher;
   public final Lazy viewModel$delegate = new ViewModelLazy<>(
      Reflection.getOrCreateKotlinClass(ShopTableSplitMergedSelectViewModel.class), new ViewModelStoreProvider(this), new DefaultFactoryProvider(this)
   );

   @Override
   public int setContentLayout() {
      return R.layout.activity_shop_table_split_merged_select;
   }

   @Override
   public void init() {
      this.Binding.setViewModel(this.getViewModel());
      this.tableLauncher = ExtUtilKt.registerForResult(this, new ShopTableSplitResultCallback(this));
   }

   public final ShopTableSplitMergedSelectViewModel getViewModel() {
      return (ShopTableSplitMergedSelectViewModel)this.viewModel$delegate.getValue();
   }

   @Override
   public void onClick(View v) {
      Intrinsics.checkNotNullParameter(v, "v");
      // Lets the base class handle the click before this screen's own button handling.
      super.onClick(v);
      switch (v.getId()) {
         case R.id.firstButton:
            this.finish();
            break;
         case R.id.secondButton:
            // Holds the current LiveData value, which may be null when nothing is selected.
            Object selected = this.getViewModel().selectedTable.getValue();
            Handler handler = ExtUtilKt.mainHandler;
            // With no selection the click is ignored: no table is created and nothing is launched.
            if (AppUtils.isNotEmpty(selected)) {
               ActivityResultLauncher<Intent> launcher = this.tableLauncher;
               // Reaching this means init has not run, so an UninitializedPropertyAccessException
               // naming "launcher" is thrown.
               if (launcher == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("launcher");
                  throw null;
               }

               // Reads selectedTable's value again at this point, rather than reusing the variable
               // checked above, and asks the repository singleton for a sibling table built from
               // it.
               ShopTableDto dto = ShopTableRepository.getInstance().createSiblingTable(this.getViewModel().selectedTable.getValue());
               Intrinsics.checkNotNullExpressionValue(dto, "getInstance().generateSp\u2026e(vm.selectedTable.value)");
               // The sibling is passed under the extra key "table". The opened activity's result
               // returns through the launcher to the callback registered in init.
               launcher.launch(AnkoInternals.createIntent(this, ShopTableOpenActivity.class, new Pair[]{new Pair<>("table", dto)}));
            }
      }
   }

   @Override
   public void setListeners() {
      this.Binding.firstButton.setOnClickListener(this);
      this.Binding.secondButton.setOnClickListener(this);
   }
}
