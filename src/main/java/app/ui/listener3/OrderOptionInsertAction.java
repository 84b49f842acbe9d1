package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class OrderOptionInsertAction implements Function1 {

    public OrderOptionInsertAction(OrderingFragment orderingFragment, Product product) {
        this.fragment = orderingFragment;
        this.product = product;
    }

    public final OrderingFragment fragment;
    public final Product product;

    @Override
    public final Object invoke(Object obj) {
        OrderingFragment fragment = this.fragment;
        Product product = this.product;
        List fields = (List) obj;
        OrderingOrderOptionAdapter orderingOrderOptionAdapter = fragment.orderOptionAdapter;
        Product product2 = orderingOrderOptionAdapter.checkedProduct;
        // -1 means either nothing is checked or the checked product is no longer in the adapter.
        int indexOfProduct = product2 != null ? orderingOrderOptionAdapter.indexOfProduct(product2) : -1;
        if (indexOfProduct == -1) {
            fragment.orderOptionAdapter.add(product);
            // add reports the new row at its index itself.
            fragment.orderOptionAdapter.selectProduct(product);
        } else {
            // Inserts directly after the checked product: if it sits at index 2, the new product
            // goes to 3.
            fragment.orderOptionAdapter.addProduct(indexOfProduct + 1, product);
            fragment.orderOptionAdapter.notifyItemChanged(indexOfProduct + 1);
            fragment.orderOptionAdapter.selectProduct(product);
        }
        return null;
    }
}
