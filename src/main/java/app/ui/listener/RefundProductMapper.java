/*
 * Maps one table refund entry to a RefundProductData built from the product id, the id of the
 * product's default spec, the refund quantity and the product's final price.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.RefundProductData;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;

import kotlin.jvm.functions.Function1;

public final class RefundProductMapper implements Function1 {
    public static final RefundProductMapper INSTANCE = new RefundProductMapper();

    @Override
    public final Object invoke(Object obj) {
        ShopTableRefundProductProxy shopTableRefundProductProxy = (ShopTableRefundProductProxy) obj;
        // When the product has no default spec the spec id is an empty string; otherwise
        // getDefaultSpecs is called a second time to read the id.
        return new RefundProductData(shopTableRefundProductProxy.getProduct().getId(), ProductExtensionKt.getDefaultSpecs(shopTableRefundProductProxy.getProduct()) == null ? "" : ProductExtensionKt.getDefaultSpecs(shopTableRefundProductProxy.getProduct()).getId(), shopTableRefundProductProxy.getCompatRefundQuantity(), shopTableRefundProductProxy.getProduct().getFinalPrice());
    }
}
