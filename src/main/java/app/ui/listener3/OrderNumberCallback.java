/*
 * Callback that receives an order number string, stores it on the captured OrderDto and logs a
 * warning with that number and the order's id; invoke(Object) casts to String and returns Unit.
 */
package app.ui.listener3;

import app.report.settlement.AppLogger;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderNumberCallback extends Lambda implements Function1 {
    public final OrderDto orderDto;

    public OrderNumberCallback(OrderDto orderDto) {
        super(1);
        this.orderDto = orderDto;
    }

    @Override
    public Object invoke(Object o) {
        invoke((String) o);
        return Unit.INSTANCE;
    }

    public final void invoke(String orderNumber) {
        this.orderDto.setOrderNumber(orderNumber);
        this.orderDto.getOrderNumber();
        this.orderDto.getId();
        AppLogger.logWarning("扫码点餐已付订单获取订单编号:" + this.orderDto.getOrderNumber() + " 扫码订单id:" + this.orderDto.getId());
    }
}
