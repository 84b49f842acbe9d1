/*
 * Inserts a product into the ordering fragment's order option adapter and then selects it. The
 * product goes right after the currently checked product when that product is found in the
 * adapter; otherwise it goes at the end. The list argument is cast but not otherwise used.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.OrderingOrderOptionAdapter;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class OrderProductAddAction implements Function1 {
    public final ShopTableOrderFragment fragment;
    public final Product product;

    public OrderProductAddAction(ShopTableOrderFragment shopTableOrderFragment, Product product) {
        this.fragment = shopTableOrderFragment;
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderingFragment orderingFragment = this.fragment;
        Product product = this.product;
        List list = (List) obj;
        // without a selected product the new one is appended, otherwise it goes right after the selection
        OrderingOrderOptionAdapter adapter = orderingFragment.orderOptionAdapter;
        Product selectedProduct = adapter.checkedProduct;
        int index;
        if (selectedProduct != null) {
            // If indexOfProduct returns -1 because the checked product is not in the adapter, the
            // code appends, just as it does when nothing is checked.
            index = adapter.indexOfProduct(selectedProduct);
        } else {
            index = -1;
        }
        if (index == -1) {
            orderingFragment.orderOptionAdapter.add(product);
            // add reports the new row at its index itself.
            orderingFragment.orderOptionAdapter.selectProduct(product);
        } else {
            OrderingOrderOptionAdapter orderAdapter = orderingFragment.orderOptionAdapter;
            // For example, a checked product at index 2 puts the new one at index 3, and
            // notifyItemChanged(3) refreshes that row before it is selected.
            index++;
            orderAdapter.addProduct(index, product);
            orderingFragment.orderOptionAdapter.notifyItemChanged(index);
            orderingFragment.orderOptionAdapter.selectProduct(product);
        }
        return null;
    }
}
