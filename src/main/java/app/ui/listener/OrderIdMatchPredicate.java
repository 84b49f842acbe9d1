/*
 * Predicate that accepts an OrderDto whose id equals the first string in ids; later entries are
 * ignored.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

import java.util.List;

public class OrderIdMatchPredicate implements Function1 {
    public final List ids;

    public OrderIdMatchPredicate(List ids) {
        this.ids = ids;
    }

    @Override
    public Object invoke(Object v) {
        List instance = this.ids;
        OrderDto orderDto = (OrderDto) v;
        // An empty ids list throws IndexOutOfBoundsException, and a null first entry throws
        // NullPointerException.
        return ((String) instance.get(0)).equals(orderDto.getId());
    }
}
