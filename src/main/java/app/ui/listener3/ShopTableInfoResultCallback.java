/*
 * Handles the result of the table-change screen opened from the in-use table info fragment. On
 * RESULT_OK it selects the table whose id came back in the "selectShopTableId" extra, stamps the
 * table model's source-changed time, refreshes areas and orders, and shows a success dialog. Any
 * other result code shows only a failure dialog.
 */
package app.ui.listener3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentShopTableInfoStatusInUseBinding;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.business.ConfirmDialogs;
import app.vip.model.ShopTableRepository;

import java.util.Objects;

/**
 * 换桌回调
 */
public final class ShopTableInfoResultCallback implements ActivityResultCallback {

    public final ShopTableInfoStatusInUseFragment fragment;

    public ShopTableInfoResultCallback(ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Objects.requireNonNull(fragment);
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            // An OK result must carry data with that extra. findTable resolves the returned id to
            // a table, which becomes the selected one.
            fragment.binding.getViewModel().shopTableViewModel.selectedTable.setValue(ShopTableRepository.getInstance().findTable(result.getData().getStringExtra("selectShopTableId")));
            // Stamping the current time gives observers of the table model a new source-changed
            // value.
            fragment.binding.getViewModel().shopTableViewModel.tableModel.sourceChangedTimeLiveData.setValue(System.currentTimeMillis());
            // The view model is fetched through requireParentFragment, so this fragment must be
            // hosted inside a parent fragment when the result arrives.
            ShopTableViewModel.getInstance(fragment.requireParentFragment()).refreshAreasAndOrders();
            ConfirmDialogs.showConfirmDialog(fragment.requireActivity(), fragment.getString(R.string.change_table_success));
            return;
        }
        ConfirmDialogs.showConfirmDialog(fragment.requireActivity(), fragment.getString(R.string.change_table_fail));
    }
}
