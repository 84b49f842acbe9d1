package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import i.p.f_2;

import kotlin.jvm.functions.Function1;

/**
 * Passes the order's products through f_2.b together with OnHoldProductPredicate.
 */
public final class OrderProductsMapper implements Function1 {
    public static final OrderProductsMapper INSTANCE = new OrderProductsMapper();

    @Override
    public final Object invoke(Object obj) {
        return f_2.b(((OrderDto) obj).getProducts(), OnHoldProductPredicate.INSTANCE);
    }
}
