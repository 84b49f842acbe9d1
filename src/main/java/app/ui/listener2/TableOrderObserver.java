/*
 * Whenever it fires, this LiveData observer loads the orders for the view model's oldShopTable
 * from OrderRepository and swaps them into ShopTableTurnProductOrderAdapter.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableTurnProductOrderAdapter;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import java.util.List;
import java.util.Objects;

import app.vip.model.OrderRepository;

public final class TableOrderObserver implements Observer {
    public final ShopTableTurnProductOrderAdapter adapter;
    public final TransferTableAndProductViewModel viewModel;

    public TableOrderObserver(ShopTableTurnProductOrderAdapter shopTableTurnProductOrderAdapter,
                              TransferTableAndProductViewModel transferTableAndProductViewModel) {
        this.adapter = shopTableTurnProductOrderAdapter;
        this.viewModel = transferTableAndProductViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopTableTurnProductOrderAdapter adapter = this.adapter;
        TransferTableAndProductViewModel viewModel = this.viewModel;
        // Each emitted value must be a String, or the cast throws ClassCastException.
        String value = (String) obj;
        Objects.requireNonNull(adapter);
        // The orders are loaded for the table in viewModel.oldShopTable.
        List<OrderDto> orders = OrderRepository.getInstance().getOrdersByTable(viewModel.oldShopTable.getValue());
        // Clearing and then adding replaces the contents in place, so the adapter keeps the same
        // orders list object.
        adapter.orders.clear();
        adapter.orders.addAll(orders);
        // A full refresh is used because the old and new lists are not compared.
        adapter.notifyDataSetChanged();
    }
}
