/*
 * Tests an order rather than summing anything: it returns true when at least one of its products
 * satisfies OnHoldPredicate, and false for an empty product list.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OrderProductsSumMapper implements Function1 {
    public static final OrderProductsSumMapper INSTANCE = new OrderProductsSumMapper();

    public OrderProductsSumMapper() {
    }

    @Override
    public final Object invoke(Object orderDto) {
        return CollectionsKt.any(((OrderDto) orderDto).getProducts(), OnHoldPredicate.INSTANCE);
    }
}
