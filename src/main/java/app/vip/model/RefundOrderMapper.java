package app.vip.model;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundOrder;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.collections.CollectionsKt;

/**
 * A mapper that transforms a {@link ShopTableRefundOrder} instance
 * into an {@link OrderDto} object.
 * <p>
 * It extracts the {@link OrderDto} from the {@link ShopTableRefundOrder}, sets its products from
 * the product proxy list and marks products as not on hold when certain conditions are met.
 * </p>
 * <p>
 * The {@link #INSTANCE} singleton provides a reusable instance of this mapper.
 * </p>
 */
public final class RefundOrderMapper implements Function {
    public static final RefundOrderMapper INSTANCE;


    static {
        INSTANCE = new RefundOrderMapper();
    }

    /**
     * Transforms the {@link ShopTableRefundOrder} into an {@link OrderDto} object.
     * <p>
     * This method extracts the {@link OrderDto} of the given order and sets its products
     * from the product proxy list. Each product whose refund quantity equals its count
     * and which is on hold is marked as not on hold, and then the time of the
     * resulting {@link OrderDto} is updated.
     * </p>
     *
     * @param order The {@link ShopTableRefundOrder} to be mapped to an {@link OrderDto}.
     * @return The processed {@link OrderDto} with updated product and hold status.
     */
    @Override
    public final Object apply(Object order) {
        // Any argument other than a ShopTableRefundOrder throws a ClassCastException.
        ShopTableRefundOrder it = (ShopTableRefundOrder) order;
        OrderDto orderDto = it.getOrderDto();
        // The changes below are made on the OrderDto got from the order, and that object is
        // returned.
        orderDto.setProducts(CollectionsKt.map(it.getProductProxyList(), ShopTableRefundProductProxy::getProduct));
        int i = 0;
        // The size is read once, so the product list must not change size during the loop.
        for (int len = orderDto.getProducts().size(); i < len; ++i) {
            Product product = (Product) orderDto.getProducts().get(i);
            // Only fully refunded products leave hold; partly refunded ones stay on hold.
            if (product.getCompatRefundQuantity() == product.getCompatCount() && product.getIsOnHold() == 1) {
                product.setIsOnHold(0);
            }
        }

        orderDto.updateTime();
        return orderDto;
    }
}
