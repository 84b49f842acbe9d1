/*
 * Predicate that keeps an OrderDto whose orderType is 0 and whose type is 0, 1 or 5. For example,
 * type 5 with orderType 0 passes, but type 1 with orderType 2 fails.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.jvm.functions.Function1;

/**
 * 过滤OrderDto的类型和OrderType条件的过滤器
 */
public final class OrderTypeFilter implements Function1 {
    public static final OrderTypeFilter INSTANCE = new OrderTypeFilter();

    @Override
    public final Object invoke(Object obj) {
        OrderDto it = (OrderDto) obj;
        return Boolean.valueOf(((it.getType() == 0 || it.getType() == 5) && it.getOrderType() == 0) || (it.getType() == 1 && it.getOrderType() == 0));
    }
}
