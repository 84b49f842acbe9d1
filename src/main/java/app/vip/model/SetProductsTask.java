/*
 * RxJava Action that sets the captured product list on the captured order and then passes that
 * order to onComplete. Both steps run in order inside run, so onComplete always sees the products
 * already set.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SetProductsTask implements Action {
    public final OrderDto order;
   public final List products;
   public final Function1 onComplete;

    public SetProductsTask(OrderDto orderDto, List list, Function1 function1) {
        order = orderDto;
        products = list;
        onComplete = function1;
    }

    @Override
    public final void run() {
        OrderDto order = this.order;
        List products = this.products;
        Function1 onComplete = this.onComplete;
        // A null product list or callback throws here, before the order is changed.
        Intrinsics.checkNotNullParameter(products, "$products");
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");

        order.setProducts(products);
        // This check comes after setProducts, which would already have failed on a null order.
        Intrinsics.checkNotNullExpressionValue(order, "order");
        onComplete.invoke(order);
    }
}
