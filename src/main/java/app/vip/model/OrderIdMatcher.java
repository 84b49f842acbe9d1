/*
 * Predicate over OrderDto returning a boxed Boolean, true when the argument's id equals the
 * captured order's id by String.equals called on the argument's id.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

public final class OrderIdMatcher implements Function1 {
    public final OrderDto $order;

    public OrderIdMatcher(OrderDto orderDto) {
        this.$order = orderDto;
    }

    @Override
    public final Object invoke(Object o) {
        OrderDto it = (OrderDto) o;
        String id = it.getId();
        String id2 = this.$order.getId();
        return id.equals(id2);
    }
}
