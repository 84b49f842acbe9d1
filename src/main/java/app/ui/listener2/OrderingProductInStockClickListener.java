/*
 * Forwards a tap on an ordering product row to the adapter's itemClickListener with the view,
 * binding, ProductDto and position captured at construction. Forwarding depends on the product's
 * category and sell-out count.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingProductBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderingProductAdapter;

public class OrderingProductInStockClickListener implements View.OnClickListener {
    public final OrderingProductAdapter adapter;
    public final ProductDto dto;
    public final ItemOrderingProductBinding binding;
    public final int position;

    public OrderingProductInStockClickListener(OrderingProductAdapter adapter, ProductDto dto, ItemOrderingProductBinding binding, int position) {
        this.adapter = adapter;
        this.dto = dto;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Category "0" passes straight through. Otherwise the listener is checked before
        // countSellout, so countSellout is only consulted when someone would receive the click,
        // and a count of 0 blocks it.
        if (adapter.itemClickListener != null && dto.getCategoryId().equals("0")) {
            adapter.itemClickListener.onItemClick(view, binding, dto, position);
        } else if (adapter.itemClickListener != null && adapter.countSellout(dto) != 0) {
            adapter.itemClickListener.onItemClick(view, binding, dto, position);
        }
    }
}
