/*
 * Predicate over orders that is true for invoice state 1, or for state 2 when the order was paid
 * today; for example, state 2 paid on an earlier day gives false.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.vip.model.OrderDtoKt;
import kotlin.jvm.functions.Function1;

public final class InvoicedOrderFilter4 implements Function1<OrderDto, Boolean> {
    public static final InvoicedOrderFilter4 instance = new InvoicedOrderFilter4();

    @Override
    public final Boolean invoke(OrderDto it) {
        return Boolean.valueOf((it.getIsInvoiced() == 2 && OrderDtoKt.isPaidToday(it)) || it.getIsInvoiced() == 1);
    }
}
