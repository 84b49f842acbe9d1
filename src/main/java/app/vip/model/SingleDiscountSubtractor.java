/*
 * RxJava mapping step that subtracts the product's single-discount price from the incoming amount,
 * treating zero or negative as no discount: 20.0 with 3.5 gives 16.5, with -1 gives 20.0.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class SingleDiscountSubtractor implements Function {
    public final Product product;

    public SingleDiscountSubtractor(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object o) {
        Double it = (Double) o;
        Intrinsics.checkNotNullParameter(this.product, "$product");
        Intrinsics.checkNotNullParameter(it, "it");
        return it.doubleValue() - (ProductExtensionKt.getSingleDiscountPrice(this.product) > 0.0d ? ProductExtensionKt.getSingleDiscountPrice(this.product) : 0.0d);
    }
}
