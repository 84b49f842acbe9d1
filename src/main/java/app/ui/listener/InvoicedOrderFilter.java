/*
 * Predicate over OrderDto that accepts invoiced flag 1 always and flag 2 only when isPaidToday
 * holds.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import app.vip.model.OrderDtoKt;

import kotlin.jvm.functions.Function1;

public final class InvoicedOrderFilter implements Function1<Object, Object> {

    public final static InvoicedOrderFilter INSTANCE = new InvoicedOrderFilter();

    @Override
    public Object invoke(Object obj) {
        OrderDto it = (OrderDto) obj;
        // Flag 2 paid on an earlier day is rejected. The result is a boxed Boolean.
        return
                (it.getIsInvoiced() == 2 && OrderDtoKt.isPaidToday(it)) ||
                        (it.getIsInvoiced() == 1);
    }
}
