/*
 * Works as an RxJava map step that tags the captured order and passes the Double price sum
 * through. Orders of type 0 or 5 get channel type 0 and the POS source flag.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SourceEnum;

public final class OrderChannelApplier
        implements io.reactivex.functions.Function {
    public final OrderDto order;

    public OrderChannelApplier(OrderDto orderDto) {
        this.order = orderDto;
    }

    @Override
    public final Object apply(Object object) {
        OrderDto order = this.order;
        double priceSum = (Double) object;
        if (order.getType() == 0 || order.getType() == 5) {
            order.setChannelType(0);
            order.setChannelSourceFlag(SourceEnum.POS.getFlag());
        }
        // The order changes are side effects only. The emitted value is unchanged, so 12.5 in
        // gives 12.5 out.
        return priceSum + 0.0;
    }
}
