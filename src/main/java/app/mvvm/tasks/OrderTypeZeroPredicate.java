/*
 * Kotlin predicate, shared through INSTANCE, that is true only for orders whose order type equals
 * 0. A null order throws.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

public final class OrderTypeZeroPredicate implements Function1<OrderDto, Boolean> {
    public static final OrderTypeZeroPredicate INSTANCE = new OrderTypeZeroPredicate();

    @Override
    public final Boolean invoke(OrderDto order) {
        return order.getOrderType() == 0;
    }

}
