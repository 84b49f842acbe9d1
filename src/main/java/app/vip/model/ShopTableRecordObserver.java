/*
 * LiveData observer singleton that casts each emitted value to a List and passes it to
 * LanModel.INSTANCE.createShopTableOrderLanRecord; a non-List value throws ClassCastException.
 */
package app.vip.model;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.lan.LanModel;

import java.util.List;

public final class ShopTableRecordObserver implements Observer {
    public static final ShopTableRecordObserver INSTANCE = new ShopTableRecordObserver();

    @Override
    public final void onChanged(Object o) {
        List it = (List) o;
        LanModel.INSTANCE.createShopTableOrderLanRecord(it);
    }
}
