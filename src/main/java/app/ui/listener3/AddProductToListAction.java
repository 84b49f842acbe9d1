package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * Appends the stored product to the list it is given and tells the fragment's order line adapter
 * about the insert.
 */
public final class AddProductToListAction implements Function1 {
    public final OrderingFragment orderingFragment;
    public final Product product;

    public AddProductToListAction(OrderingFragment orderingFragment, Product product2) {
        this.orderingFragment = orderingFragment;
        this.product = product2;
    }

    @Override
    public final Object invoke(Object obj) {
        OrderingFragment fragment = this.orderingFragment;
        Product item = this.product;
        List list = (List) obj;
        Objects.requireNonNull(fragment);
        list.add(item);
        // The position passed is the index of the new item, e.g. 2 when the size after the add is 3.
        fragment.orderOptionAdapter.notifyItemInserted(list.size() - 1);
        return null;
    }
}
