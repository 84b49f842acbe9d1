/*
 * Merges the products of several orders into one order, refreshes the shared product buffer and
 * prints, as an RxJava Action. First the target order gets a fresh product list filled with clones
 * from every order in orders, in list order. Then SessionState.productBuffer is cleared and
 * refilled with that list. Finally BillPrintUtil.printToDefaultDevices is called, so printing sees
 * the completed product list.
 */
package app.mvvm.tasks;

import app.business.SessionState;
import app.report.settlement.BillPrintUtil;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class OrderProductsCopyAction implements Action {
    public final OrderDto order;
    public final List orders;

    public OrderProductsCopyAction(OrderDto order, List list) {
        this.order = order;
        this.orders = list;
    }

    @Override
    public final void run() {
        OrderDto order = this.order;
        List orders = this.orders;
        Intrinsics.checkNotNullParameter(order, "$order");
        // A new list replaces any existing products, so repeated runs do not accumulate entries.
        order.setProducts(new ArrayList<>());
        for (Object next : orders) {
            for (Product product : ((OrderDto) next).getProducts()) {
                // Each product is added as the result of clone(), not as the instance held by its
                // source order.
                Product clone = product.clone();
                Intrinsics.checkNotNullExpressionValue(clone, "product.clone()");
                order.getProducts().add(clone);
            }
        }
        // Clearing first makes the buffer hold exactly the merged products. It shares the same
        // Product instances as order.getProducts().
        SessionState.productBuffer.clear();
        List<Product> productBuffer = SessionState.productBuffer;
        List<Product> products = order.getProducts();
        Intrinsics.checkNotNullExpressionValue(products, "order.products");
        productBuffer.addAll(products);
        BillPrintUtil.printToDefaultDevices(order, null, 4);
    }
}
