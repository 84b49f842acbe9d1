/*
 * Relays a click on a waiting-order row to the adapter's item click listener. It passes the view,
 * the row binding, the order and the position captured when the row was bound. The adapter's
 * listener is read on each click, so nothing happens while it is null.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderProductWaitBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderProductWaitAdapter;

public class OrderProductWaitClickListener implements View.OnClickListener {

    public OrderProductWaitClickListener(OrderProductWaitAdapter adapter,
                                         ItemOrderProductWaitBinding binding,
                                         OrderDto dto,
                                         int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    public final OrderProductWaitAdapter adapter;
    public final ItemOrderProductWaitBinding binding;
    public final OrderDto dto;
    /**
     * Fixed at construction; inserts or moves after binding do not change it.
     */
    public final int position;

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(v, binding, dto, position);
        }
    }
}
