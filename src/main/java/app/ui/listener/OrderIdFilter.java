/*
 * Predicate over orders that returns Boolean true when an OrderDto's id equals the first string in
 * the captured list; an empty list throws.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class OrderIdFilter implements Function1 {
    public final List ids;

    public OrderIdFilter(List list) {
        this.ids = list;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.ids;
        OrderDto orderDto = (OrderDto) obj;
        // Only element 0 is compared, and later ids are ignored.
        return ((String) list.get(0)).equals(orderDto.getId());
    }
}
