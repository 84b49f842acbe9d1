/*
 * Forwards a click on an option product row of the ordering screen to the adapter's item listener.
 * It passes the row binding, the product and the position captured at construction. The listener
 * is read at click time, and the click does nothing while none is set.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemOrderingOrderOptionBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter;

public class OrderingOptionProductClickListener implements View.OnClickListener {

    public final OrderingOrderOptionAdapter adapter;
    public final ItemOrderingOrderOptionBinding binding;
    public final Product product;
    public final int position;

    public OrderingOptionProductClickListener(OrderingOrderOptionAdapter adapter, ItemOrderingOrderOptionBinding binding, Product product, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.product = product;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.itemClickListener != null){
            // The position is fixed at bind time, so it is not updated if the list shifts before
            // the click.
            adapter.itemClickListener.onItemClick(v,binding,product,position);
        }
    }
}
