/*
 * Observer that copies each non-null table DTO it receives into the shopTable LiveData of the
 * fragment's view model. Null values are ignored, so the previous table stays set.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

public final class ShopTableStatusObserver implements Observer {
    public final ShopTableInfoStatusScanOrderFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ShopTableDto shopTableDto = (ShopTableDto) obj;
        if (shopTableDto != null) {
            fragment.getViewModel().shopTable.setValue(shopTableDto);
        }
    }

    public ShopTableStatusObserver(ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment) {
        this.fragment = shopTableInfoStatusScanOrderFragment;
    }
}
