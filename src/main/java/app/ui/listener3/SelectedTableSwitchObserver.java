/*
 * Observer of the selected shop table. Each time the selection changes, the table fragment
 * switches its status fragment; the new ShopTableDto is not read.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;

public final class SelectedTableSwitchObserver implements Observer<ShopTableDto> {
    public final ShopTableFragment fragment;
    public SelectedTableSwitchObserver(ShopTableFragment shopTableFragment) {
        this.fragment = shopTableFragment;
    }

    @Override
    public final void onChanged(ShopTableDto shopTableDto) {
        this.fragment.switchStatusFragment();
    }
}
