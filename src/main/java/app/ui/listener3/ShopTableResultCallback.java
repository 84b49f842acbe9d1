/*
 * Handles the result of an activity that returns a chosen table. On RESULT_OK, it looks up the
 * table whose id came back in the "selectShopTableId" extra and sets it as the selected table in
 * the fragment's view model. It then stamps the current time on two source-changed LiveData
 * values, one on the table model and one on the order repository. Finally, it asks the parent
 * fragment's ShopTableViewModel to refresh areas and orders.
 */
package app.ui.listener3;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.vip.model.ShopTableRepository;
import app.vip.model.OrderRepository;

import java.util.Objects;

public final class ShopTableResultCallback implements ActivityResultCallback {
    public final ShopTableInfoStatusInUseFragment fragment;

    @Override
    public final void onActivityResult(Object obj) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        Objects.requireNonNull(fragment);
        // Any other result code changes nothing.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The result Intent must be non-null on RESULT_OK, because getStringExtra is called on
            // it directly.
            ShopTableDto shopTable = ShopTableRepository.getInstance().findTable(result.getData().getStringExtra("selectShopTableId"));
            fragment.binding.getViewModel().shopTableViewModel.selectedTable.setValue(shopTable);
            fragment.binding.getViewModel().shopTableViewModel.tableModel.sourceChangedTimeLiveData.setValue(Long.valueOf(System.currentTimeMillis()));
            OrderRepository.getInstance().sourceChangedTimeLiveData.setValue(Long.valueOf(System.currentTimeMillis()));
            ShopTableViewModel.getInstance(fragment.requireParentFragment()).refreshAreasAndOrders();
        }
    }

    public ShopTableResultCallback(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }
}
