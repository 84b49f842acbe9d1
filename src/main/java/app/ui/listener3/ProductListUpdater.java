/*
 * A Function1 that ignores its argument and reloads the order option list of a
 * ShopTableOrderFragment with the products of the order it was built with.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;

import kotlin.jvm.functions.Function1;

public final class ProductListUpdater implements Function1 {
    public final ShopTableOrderFragment fragment;
    public final OrderDto order;

    public ProductListUpdater(ShopTableOrderFragment shopTableOrderFragment, OrderDto orderDto) {
        this.fragment = shopTableOrderFragment;
        this.order = orderDto;
    }

    @Override
    public final Object invoke(Object obj) {
        // The table-order fragment is used through its OrderingFragment type, which holds the
        // option adapter.
        OrderingFragment fragment = this.fragment;
        fragment.orderOptionAdapter.setItems(this.order.getProducts());
        // A full refresh follows setItems, so every row is redrawn whatever changed.
        fragment.orderOptionAdapter.notifyDataSetChanged();
        return null;
    }
}
