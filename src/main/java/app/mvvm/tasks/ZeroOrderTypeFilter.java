/*
 * A predicate that returns true, boxed as a Boolean, only for orders whose order type is 0. One
 * shared instance is used, since the predicate keeps no state.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

public final class ZeroOrderTypeFilter implements Function1 {
    public static final ZeroOrderTypeFilter INSTANCE = new ZeroOrderTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        return ((OrderDto) obj).getOrderType() == 0;
    }
}
