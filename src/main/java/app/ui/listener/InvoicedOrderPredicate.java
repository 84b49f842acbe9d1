/*
 * Kotlin predicate over orders, usable with collection filters, that reports whether an order's
 * invoiced flag is set.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;

public final class InvoicedOrderPredicate implements Function1<OrderDto, Boolean> {
    public static final InvoicedOrderPredicate INSTANCE = new InvoicedOrderPredicate();

    @Override
    public final Boolean invoke(OrderDto it) {
        // Any nonzero flag counts as invoiced, so 1 gives true and 0 gives false.
        return Boolean.valueOf(it.getIsInvoiced() != 0);
    }
}
