/*
 * Predicate over OrderDto, used through a shared INSTANCE. It accepts an order only when the order
 * has a parent id and an order type of 0.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundActivity;


import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;
import app.check.util.AppUtils;

@SuppressWarnings("unchecked")
public final class RefundableOrderFilter implements Function1 {
    public static final RefundableOrderFilter INSTANCE = new RefundableOrderFilter();

    public RefundableOrderFilter() {
    }

    @Override
    public final Object invoke(Object obj) {
        OrderDto orderDto = (OrderDto) obj;
        JoinPoint.StaticPart staticPart = ShopTableRefundActivity.refundClickJoinPoint;
        // Both conditions must hold. An order with a parent id and type 0 yields true, while one
        // with no parent id, or with type 1, yields false.
        return Boolean.valueOf(AppUtils.isNotEmpty(orderDto.getParentId()) && orderDto.getOrderType() == 0);
    }
}
