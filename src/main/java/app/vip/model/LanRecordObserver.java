/*
 * Reacts to every LiveData change without reading the emitted value: it first creates a shop-table
 * LAN record, then sets the repository's source-changed LiveData to the current epoch
 * milliseconds, so that LiveData's observers are notified after the record exists.
 */
package app.vip.model;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.lan.LanModel;

public final class LanRecordObserver implements Observer {
    public final ShopTableRepository shopTableViewModel;

    public LanRecordObserver(ShopTableRepository shopTableRepository) {
        this.shopTableViewModel = shopTableRepository;
    }

    @Override
    public final void onChanged(Object o) {
        LanModel.INSTANCE.createShopTableLanRecord();
        long currentTimeMillis = System.currentTimeMillis();
        this.shopTableViewModel.sourceChangedTimeLiveData.setValue(currentTimeMillis);
    }
}
