/*
 * Activity-result callback for splitting a table. On RESULT_OK with data it selects the
 * repository's table with the returned UUID, stamps the table model's source-changed time, and
 * asks the parent's ShopTableViewModel to refresh areas and orders. The selection is set first, so
 * it is already in place when the timestamp changes.
 */
package app.ui.listener3;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

public final class SplitTableResultCallback implements ActivityResultCallback {
    public final ShopTableInfoStatusInUseFragment shopTableInUseFragment;

    public SplitTableResultCallback(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.shopTableInUseFragment = shopTableInfoStatusInUseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // Cancelled results or results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // getStringExtra gives null when the extra is absent, and that null is passed on to
            // findTable.
            String tableUuid = data.getStringExtra("tableUuid");
            shopTableInUseFragment.binding.getViewModel().shopTableViewModel.selectedTable
                    .setValue(ShopTableRepository.getInstance().findTable(tableUuid));
            // Stamps the table source with the current time so its observers reload.
            shopTableInUseFragment.binding.getViewModel().shopTableViewModel.tableModel.sourceChangedTimeLiveData.setValue(System.currentTimeMillis());
            ShopTableViewModel.getInstance(shopTableInUseFragment.requireParentFragment()).refreshAreasAndOrders();
        }
    }
}
