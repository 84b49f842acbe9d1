/*
 * Shared predicate over orders that keys on the isInvoiced code and, for one code, on the order's
 * paid-today check.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import app.vip.model.OrderDtoKt;

import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;

public final class InvoicedOrderFilter3 implements Function1<OrderDto, Boolean> {
    public static final InvoicedOrderFilter3 INSTANCE = new InvoicedOrderFilter3();
    
    @Override
    public final Boolean invoke(OrderDto orderDto) {
        // Codes 1 and 3 always pass, code 2 passes only when isPaidToday is true, and any other
        // code fails; code 2 on an order not paid today gives false.
        return (orderDto.getIsInvoiced() == 2 && OrderDtoKt.isPaidToday(orderDto)) || orderDto.getIsInvoiced() == 1 || orderDto.getIsInvoiced() == 3;
    }
}
