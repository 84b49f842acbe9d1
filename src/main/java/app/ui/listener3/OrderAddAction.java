/*
 * One-argument function that appends the stored order DTO to the received list, which must be
 * mutable and non-null. It then calls AppHelper.notifyOrderChanged and returns null.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.business.AppHelper;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class OrderAddAction implements Function1 {
    public final OrderDto orderDto;

    public OrderAddAction(OrderDto orderDto) {
        this.orderDto = orderDto;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        list.add(this.orderDto);
        AppHelper.notifyOrderChanged();
        return null;
    }
}
