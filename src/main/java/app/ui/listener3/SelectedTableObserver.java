/*
 * Observes table updates for the table fragment. It switches the status pane only when the updated
 * table has the same UUID as the table currently selected in the view model.
 */
package app.ui.listener3;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;

public final class SelectedTableObserver implements Observer {
    public final ShopTableFragment fragment;

    public SelectedTableObserver(ShopTableFragment shopTableFragment) {
        this.fragment = shopTableFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopTableDto table = (ShopTableDto) obj;
        ShopTableDto selected = this.fragment.viewModel.selectedTable.getValue();
        // A null update or no selection causes no switch; TextUtils.equals also treats two null
        // UUIDs as equal.
        if (table != null && selected != null && TextUtils.equals(table.getTableUuid(), selected.getTableUuid())) {
            this.fragment.switchStatusFragment();
        }
    }
}
