/*
 * Stateless singleton predicate that keeps only orders whose getOrderType() returns exactly 0.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

public final class OrderTypeFilter implements Function1<OrderDto, Boolean> {
    public static final OrderTypeFilter INSTANCE = new OrderTypeFilter();

    @Override
    public final Boolean invoke(OrderDto orderDto) {
        return Boolean.valueOf(orderDto.getOrderType() == 0);
    }
}
