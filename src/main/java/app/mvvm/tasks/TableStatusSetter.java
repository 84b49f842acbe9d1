/*
 * Sets a status on the currently selected table, re-publishes it through its LiveData and persists
 * it through the repository; nothing happens when no table is selected.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.vip.model.ShopTableRepository;

import java.util.Collections;

public final class TableStatusSetter {
    public static void setTableStatus(ShopTableViewModel.TableSelectListener tableSelectListener, MutableLiveData<ShopTableDto> selectedTable, int status, ShopTableRepository shopTableModel) {
        ShopTableDto value = selectedTable.getValue();
        if (value == null) {
            return;
        }
        value.setStatus(status);
        // Setting the same object again still notifies observers, and setValue must be called on
        // the main thread.
        selectedTable.setValue(value);
        shopTableModel.updateTables(Collections.singletonList(value));
    }
}
