/*
 * Predicate that is true when an OrderDto's id equals the first string in the held list. The list
 * must be non-empty, or get(0) throws.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OrderIdMatcher implements Function1 {
    public final List orderIds;

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(((String) this.orderIds.get(0)).equals(((OrderDto) obj).getId()));
    }

    public OrderIdMatcher(List list) {
        this.orderIds = list;
    }
}
