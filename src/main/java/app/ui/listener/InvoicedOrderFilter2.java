/*
 * Supplies one shared, stateless predicate for filtering orders: it casts its argument to OrderDto
 * and returns true only when getIsInvoiced() equals 2.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ReportDetailsNormalActivity;

import org.aspectj.lang.JoinPoint;

import kotlin.jvm.functions.Function1;

public final class InvoicedOrderFilter2 implements Function1 {

    public static final InvoicedOrderFilter2 INSTANCE = new InvoicedOrderFilter2();

    @Override
    public final Object invoke(Object obj) {
        OrderDto it = (OrderDto) obj;
        return it.getIsInvoiced() == 2;
    }
}
