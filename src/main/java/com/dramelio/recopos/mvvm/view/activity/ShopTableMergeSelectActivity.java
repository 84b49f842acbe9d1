/*
 * Lets the user choose tables to merge into a target table. On confirm, it gathers the selected
 * table ids plus the target's uuid and passes them to ShopTableLockManager.runIfTablesUnlocked.
 * ConfirmDialogAction is the action given to that call. It opens a confirm dialog whose confirm
 * action is MergeTablesConfirmAction, which performs the merge and finishes this activity on
 * success. Cancel simply finishes. The view model is created lazily from this activity's
 * ViewModelStore and default factory, which the two provider classes supply.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityShopTableMergeSelectBinding;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.vip.model.ShopTableLockManager;
import app.ui.dialog.ConfirmDialog;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

public final class ShopTableMergeSelectActivity extends BaseActivity<ActivityShopTableMergeSelectBinding> {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy viewModelLazy;

    public ShopTableMergeSelectActivity() {
        ShopTableMergeSelectFactoryProvider viewModelFactoryProvider = new ShopTableMergeSelectFactoryProvider(this);
        // The providers are passed instead of the store and factory, so getViewModelStore is not
        // called until the view model is first accessed; calling it before the activity is
        // attached to its application throws.
        this.viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ShopTableMergeSelectViewModel.class), new ShopTableMergeSelectStoreProvider(this), viewModelFactoryProvider);
    }

    @Override
    public void init() {
        this.Binding.setViewModel(getViewModel());
    }

    public final ShopTableMergeSelectViewModel getViewModel() {
        return (ShopTableMergeSelectViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int setContentLayout() {
        return R.layout.activity_shop_table_merge_select;
    }

    @Override
    public void setListeners() {
        this.Binding.confirmButton.setOnClickListener(this);
        this.Binding.cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // super.onClick runs for every click, before the id checks below.
        super.onClick(v);
        int id = v.getId();
        if (id != R.id.cancel_button) {
            if (id == R.id.confirm_button) {
                ShopTableLockManager lockManager = ShopTableLockManager.instance;
                // Copies the observable selection into a plain list, so adding the target uuid
                // below leaves the view model's selectedTableIds unchanged.
                List<String> tableIds = new ArrayList<>();
                tableIds.addAll(getViewModel().selectedTableIds);
                String tableUuid = getViewModel().tableOfMergeInto.getTableUuid();
                Intrinsics.checkNotNullExpressionValue(tableUuid, "vm.tableOfMergeInto.tableUuid");
                // The target table is put in the same list, so it goes through the same check as
                // the tables being merged into it.
                tableIds.add(tableUuid);
                lockManager.runIfTablesUnlocked(this, tableIds, new ConfirmDialogAction());
            }
        } else {
            finish();
        }
    }

    final class ConfirmDialogAction extends Lambda implements Function0 {
        ConfirmDialogAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            showConfirmDialog();
            return Unit.INSTANCE;
        }

        public final void showConfirmDialog() {
            String title = ShopTableMergeSelectActivity.this.getString(R.string.shop_table_merge_hint);
            String string = ShopTableMergeSelectActivity.this.getString(R.string.switch_hint_no);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.switch_hint_no)");
            String string2 = ShopTableMergeSelectActivity.this.getString(R.string.switch_hint_yes);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.switch_hint_yes)");
            MergeTablesConfirmAction mergeConfirmAction = new MergeTablesConfirmAction(ShopTableMergeSelectActivity.this);
            // mergeConfirmAction is what the dialog runs on confirm; the new ConfirmDialog
            // instance is not kept or used further here.
            new ConfirmDialog(ShopTableMergeSelectActivity.this, title, null, false, false, string, string2, null, mergeConfirmAction, 156);
        }
    }
}
