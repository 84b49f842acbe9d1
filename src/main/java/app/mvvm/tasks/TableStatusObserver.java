/*
 * Keeps the selected table's status in step with fresh table lists. When a list arrives, any entry
 * with the same table uuid but a different status overwrites the status on the selected table
 * object in place.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.check.util.AppUtils;

import java.util.List;

public final class TableStatusObserver implements Observer<List<? extends ShopTableDto>> {
    public final ShopTableViewModel shopTableViewModel;

    public TableStatusObserver(ShopTableViewModel shopTableViewModel) {
        this.shopTableViewModel = shopTableViewModel;
    }

    @Override
    public final void onChanged(List<? extends ShopTableDto> list) {
        // Nothing happens for an empty list or when no table is selected.
        if (AppUtils.isNotEmpty(list) && AppUtils.isNotEmpty(this.shopTableViewModel.selectedTable.getValue())) {
            for (ShopTableDto shopTableDto : list) {
                if (shopTableDto.getTableUuid().equals(this.shopTableViewModel.selectedTable.getValue().getTableUuid()) && shopTableDto.getStatus() != this.shopTableViewModel.selectedTable.getValue().getStatus()) {
                    // The status is changed on the existing object without calling setValue, so
                    // observers of selectedTable are not notified of this change.
                    this.shopTableViewModel.selectedTable.getValue().setStatus(shopTableDto.getStatus());
                }
            }
        }
    }
}
