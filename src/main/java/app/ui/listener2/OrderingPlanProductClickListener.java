/*
 * Forwards a tap on an ordering-plan product row to the adapter's itemClickListener. It passes the
 * view, row binding, food and position captured when this listener was created.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingPlanProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Food;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingPlanProductAdapter;

public class OrderingPlanProductClickListener implements View.OnClickListener {
    public final OrderingPlanProductAdapter adapter;
    public final Product product;
    public final ItemOrderingPlanProductBinding binding;
    public final Food food;
    public final int position;

    public OrderingPlanProductClickListener(OrderingPlanProductAdapter adapter, Product product, ItemOrderingPlanProductBinding binding, Food food, int position) {
        this.adapter = adapter;
        this.product = product;
        this.binding = binding;
        this.food = food;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Products with category id "0" are forwarded regardless of stock. For any other product,
        // the tap reaches the listener only when the adapter's countSellout for it is non-zero, so
        // a count of 0 makes the tap do nothing.
        if (adapter.itemClickListener != null && product.getCategoryId().equals("0")) {
            adapter.itemClickListener.onItemClick(view, binding, food, position);
        } else if (adapter.countSellout(product) != 0 && adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, binding, food, position);
        }
    }
}
