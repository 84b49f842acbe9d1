/*
 * RxJava mapping step that subtracts the product's single discount price from an incoming price.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSingleDiscountFunction implements Function {

    public final Product product;

    public ProductSingleDiscountFunction(Product product) {
        this.product = product;
    }

    @Override  // io.reactivex.functions.Function
    public final Object apply(Object value) {
        Product product = this.product;
        Double price = (Double) value;

        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(price, "it");
        double singleDiscountPrice = ProductExtensionKt.getSingleDiscountPrice(product);
        // Only a positive single discount is subtracted: 10.0 with 2.5 becomes 7.5, while 10.0
        // with 0 or -2.0 stays 10.0.
        double singlePrice = singleDiscountPrice > 0.0d ? ProductExtensionKt.getSingleDiscountPrice(product) : 0.0d;
        return price - singlePrice;
    }

}
