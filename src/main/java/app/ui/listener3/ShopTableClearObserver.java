/*
 * Reacts to a boolean on the in-use table info screen by deciding whether to clear the table
 * automatically. The clear reuses the title view's own click handling by calling performClick on
 * it, so that handler defines what clearing does.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.business.SessionState;

import java.util.List;

public final class ShopTableClearObserver implements Observer {
    public final ShopTableInfoStatusInUseFragment fragment;

    @Override
    public final void onChanged(final Object o) {
        final ShopTableInfoStatusInUseFragment fragment = this.fragment;
        final Boolean b = (Boolean)o;
        // The orders and the table are read from the view model at the time of the change, not
        // passed in with the value.
        final List<OrderDto> orders = fragment.tableInfoViewModel.orders.getValue();
        // For example, true with a status 3 table but an empty order list stops here, as does any
        // case where the shop's auto-clear setting is off.
        final ShopTableDto table = fragment.tableInfoViewModel.shopTable.getValue();
        // Automatically clear a table in status 3 that still has orders, if the setting asks for it.
        if (b && table != null && table.getStatus() == 3 && orders != null && !orders.isEmpty()
                && SessionState.getShop().isAutoClearWhenReverse()) {
            fragment.binding.titleView.performClick();
        }
    }

    public ShopTableClearObserver(final ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }
}
