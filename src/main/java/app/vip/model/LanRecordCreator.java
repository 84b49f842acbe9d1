/*
 * A shared LiveData observer that asks LanModel to create a shop-table LAN record every time it
 * receives a Long, ignoring the value itself.
 */
package app.vip.model;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.lan.LanModel;

public final class LanRecordCreator implements Observer<Long> {
    public static final LanRecordCreator INSTANCE = new LanRecordCreator();

    @Override
    public final void onChanged(Long it) {
        LanModel.INSTANCE.createShopTableLanRecord();
    }
}
