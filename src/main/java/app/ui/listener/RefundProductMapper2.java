/*
 * Kotlin mapper from one ShopTableRefundProductProxy to RefundProductData, built from the product
 * id, its default spec id, the refund quantity and the product's final price.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.RefundProductData;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;

import kotlin.jvm.functions.Function1;

/**
 * Mapper function to convert ShopTableRefundProductProxy to RefundProductData
 */
public class RefundProductMapper2 implements Function1 {
    public final static RefundProductMapper2 INSTANCE = new RefundProductMapper2();

    @Override
    public Object invoke(Object proxy) {
        ShopTableRefundProductProxy p = (ShopTableRefundProductProxy) proxy;
        // getDefaultSpecs is called twice, once to test for null and once to read the id. With no
        // default spec, the spec id becomes an empty string.
        return new RefundProductData(
                p.getProduct().getId(),
                ProductExtensionKt.getDefaultSpecs(p.getProduct())==null?"":ProductExtensionKt.getDefaultSpecs(p.getProduct()).getId(),
                p.getCompatRefundQuantity(),
                p.getProduct().getFinalPrice()
        );
    }
}
