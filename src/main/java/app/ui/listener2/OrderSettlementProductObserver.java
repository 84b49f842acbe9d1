/*
 * Passes each list emitted to this LiveData observer directly to
 * OrderSettlementProductAdapter.setItems, so the adapter shows the latest emission. The value is
 * cast to List with no further checks or copying.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementProductAdapter;

import java.util.List;

public final class OrderSettlementProductObserver implements Observer {
    public final OrderSettlementProductAdapter adapter;

    public OrderSettlementProductObserver(OrderSettlementProductAdapter orderSettlementProductAdapter) {
        this.adapter = orderSettlementProductAdapter;
    }

    @Override
    public final void onChanged(Object value) {
        OrderSettlementProductAdapter orderSettlementProductAdapter = this.adapter;
        List list = (List) value;
        orderSettlementProductAdapter.setItems(list);
    }
}
