/*
 * Observes a list of orders and shows only those with orderType 0 in the order list's adapter,
 * replacing its items on each change.
 */
package app.ui.listener3

import androidx.lifecycle.Observer
import com.dramelio.recopos.databinding.ItemShopTableSplitSelectBinding
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.dramelio.recopos.mvvm.view.adapter.ShopTableInfoOrderAdapter

class OrderFilterObserver(private val binding: ItemShopTableSplitSelectBinding) : Observer<List<OrderDto>> {

    override fun onChanged(orders: List<OrderDto>) {
        // The orderList's adapter must already be a ShopTableInfoOrderAdapter, or this cast
        // throws.
        val adapter = binding.orderList.adapter as ShopTableInfoOrderAdapter
        val filtered = ArrayList<OrderDto>()
        for (order in orders) {
            if (order.orderType == 0) {
                filtered.add(order)
            }
        }
        adapter.setItems(filtered)
    }
}
