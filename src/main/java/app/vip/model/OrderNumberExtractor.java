/*
 * Singleton function that maps an order bean to the order number of its order data, as a
 * CharSequence.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.OrderBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderNumberExtractor extends Lambda<CharSequence> implements Function1<OrderBean, CharSequence> {
    public static final OrderNumberExtractor INSTANCE = new OrderNumberExtractor();

    public OrderNumberExtractor() {
        super(1);
    }

    @Override
    public final CharSequence invoke(OrderBean orderBean) {
        Intrinsics.checkNotNullParameter(orderBean, "it");
        String orderNumber = orderBean.getOrderData().getOrderNumber();
        // A null order number fails here with an exception instead of being returned.
        Intrinsics.checkNotNullExpressionValue(orderNumber, "it. orderData.orderNumber");
        return orderNumber;
    }
}
