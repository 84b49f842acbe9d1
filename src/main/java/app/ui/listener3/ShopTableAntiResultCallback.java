/*
 * Handles the result of an activity launched from the anti-status table fragment. On RESULT_OK it
 * writes the selected table back into its list slot, sets refreshTime to the current time, and
 * replaces the selected table with the one tableModel finds for its table uuid.
 */
package app.ui.listener3;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusAntiFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import java.util.List;
import java.util.Objects;

public final class ShopTableAntiResultCallback implements ActivityResultCallback {
    public final ShopTableInfoStatusAntiFragment fragment;

    public ShopTableAntiResultCallback(ShopTableInfoStatusAntiFragment shopTableInfoStatusAntiFragment) {
        this.fragment = shopTableInfoStatusAntiFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ShopTableInfoStatusAntiFragment antiFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        Objects.requireNonNull(antiFragment);
        // Any other result leaves table state untouched.
        if (result.getResultCode() == Activity.RESULT_OK) {
            // The table state is read from the ShopTableViewModel inside the binding's view model.
            ShopTableViewModel viewModel = antiFragment.binding.getViewModel().shopTableViewModel;
            List<ShopTableDto> tables = viewModel.tableList.getValue();
            ShopTableDto selectedTable = viewModel.selectedTable.getValue();
            // replace the stale entry of the selected table in the list
            if (tables != null) {
                // indexOf matches by equals. When the table is not in the list it returns -1, and
                // the list is left as it is.
                int index = tables.indexOf(selectedTable);
                if (index != -1) {
                    tables.set(index, selectedTable);
                }
            }
            String message = "\u9009\u4e2dtabUuid\uff1a" + selectedTable;
            // refreshTime holds the current time in milliseconds, so each OK result sets a new
            // value.
            viewModel.refreshTime.setValue(System.currentTimeMillis());
            // On RESULT_OK the selected table must be non-null, because its uuid is read here. The
            // lookup result becomes the new selection.
            viewModel.selectedTable.setValue(viewModel.tableModel.findTable(selectedTable.getTableUuid()));
        }
    }
}
