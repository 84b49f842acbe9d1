/*
 * Matches a refund-product proxy to the product captured in the constructor by comparing their
 * tags. It returns true when the proxy's product tag equals the captured product's tag, and it
 * throws if the proxy's tag is null.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.activity.OrderRefundActivity;

import kotlin.jvm.functions.Function1;

public final class ProductMatchPredicate implements Function1 {
    public final Product product;

    public ProductMatchPredicate(Product product) {
        this.product = product;
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ShopTableRefundProductProxy) obj).getProduct().getTag().equals(product.getTag());
    }
}
