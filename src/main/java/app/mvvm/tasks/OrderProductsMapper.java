/*
 * The result is a Boolean, and the stateless INSTANCE is shared by every caller.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

/**
 * Passes the order's products through CollectionsKt.any together with OnHoldProductPredicate.
 */
public final class OrderProductsMapper implements Function1 {
    public static final OrderProductsMapper INSTANCE = new OrderProductsMapper();

    @Override
    public final Object invoke(Object obj) {
        // The input is cast to OrderDto, and an empty product list gives false.
        return CollectionsKt.any(((OrderDto) obj).getProducts(), OnHoldProductPredicate.INSTANCE);
    }
}
