/*
 * Shared stateless Kotlin predicate that returns true for an OrderDto whose order type is 3 and
 * false otherwise.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

public final class OrderTypeFilter implements Function1 {

    public static final OrderTypeFilter instance = new OrderTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        OrderDto dto = (OrderDto) obj;
        return dto.getOrderType() == 3;
    }
}
