/*
 * Kotlin predicate over orders that is true when at least one product in the order passes
 * SellableProductPredicate.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OrderProductsLambda implements Function1 {
    public static final OrderProductsLambda INSTANCE = new OrderProductsLambda();

    @Override
    public final Object invoke(Object obj) {
        return this.accept((OrderDto) obj);
    }

    private final Object accept(OrderDto it) {
        // any stops at the first match and returns false for an empty product list.
        return CollectionsKt.any(it.getProducts(), SellableProductPredicate.instance);
    }
}
