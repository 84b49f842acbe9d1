/*
 * Releases the lock on the table shown by the in-use fragment, identified by the table UUID and
 * this device's id, and returns null as a function with no result.
 */
package app.ui.listener3;

import app.business.SessionState;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.vip.model.ShopTableLockManager;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class ShopTableTableUuidFunction implements Function0 {
    public final ShopTableInfoStatusInUseFragment fragment;

    @Override
    public final Object invoke() {
        final ShopTableLockManager manager = ShopTableLockManager.instance;
        final Object value = this.fragment.tableInfoViewModel.shopTable.getValue();
        // The table must already be loaded into the view model; a null value throws here before
        // any unlock call.
        Objects.requireNonNull(value);
        manager.unlockTable(((ShopTableDto) value).getTableUuid(), SessionState.getShop().getDeviceId(), false);
        return null;
    }

    public ShopTableTableUuidFunction(final ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }
}
