package app.ui.listener3;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.business.ConfirmDialogs;
import app.vip.model.ShopTableRepository;

import java.util.Objects;

/**
 * Receives the result of the table-picking screen. The outcome is reported through a confirm
 * dialog, showing either a success or a failure message.
 */
public final class ShopTableSelectResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ShopTableInfoStatusInUseFragment fragment;
    public ShopTableSelectResultCallback(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // On success, the picked table is looked up by the returned id
        // and selected, and its refresh time is updated to trigger observers.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            fragment.binding.getViewModel().shopTableViewModel.selectedTable.setValue(ShopTableRepository.getInstance().findTable(activityResult.getData().getStringExtra("selectShopTableId")));
            fragment.binding.getViewModel().shopTableViewModel.tableModel.sourceChangedTimeLiveData.setValue(Long.valueOf(System.currentTimeMillis()));
            // The refresh goes through the view model from the parent fragment, so the parent must
            // be present or requireParentFragment throws.
            ShopTableViewModel.getInstance(fragment.requireParentFragment()).refreshAreasAndOrders();
            ConfirmDialogs.showConfirmDialog(fragment.requireActivity(), fragment.getString(R.string.use_and_open_table_success));
            return;
        }
        // Any code other than RESULT_OK, including a cancel, shows the failure message and changes
        // no state.
        ConfirmDialogs.showConfirmDialog(fragment.requireActivity(), fragment.getString(R.string.use_and_open_table_failed));
    }
}
