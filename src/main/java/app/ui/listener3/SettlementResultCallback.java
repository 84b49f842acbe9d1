/*
 * Activity-result callback for the in-use table fragment. On RESULT_OK it gets the
 * ShopTableViewModel for the parent fragment and writes the selected table back into its own slot
 * in the table list. The list is changed in place with set, so no new value is posted to the
 * LiveData.
 */
package app.ui.listener3;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import java.util.List;

public final class SettlementResultCallback implements ActivityResultCallback {
    public final ShopTableInfoStatusInUseFragment fragment;

    public SettlementResultCallback(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        // Any other result, including cancel, leaves the list untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // put the updated selected table back into the table list
            ShopTableViewModel viewModel = ShopTableViewModel.getInstance(fragment.requireParentFragment());
            List<ShopTableDto> tables = viewModel.tableList.getValue();
            ShopTableDto selected = viewModel.selectedTable.getValue();
            // A list not yet loaded leaves nothing to update.
            if (tables != null) {
                // indexOf matches by equals, so the selected table replaces the entry it equals. A
                // null or unlisted selection gives -1 and the list stays as it was.
                int indexOf = tables.indexOf(selected);
                if (indexOf != -1) {
                    tables.set(indexOf, selected);
                }
            }
        }
    }
}
