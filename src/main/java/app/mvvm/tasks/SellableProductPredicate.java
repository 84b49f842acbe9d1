/*
 * Predicate over products that is true only when a product's isOnHold is not 1 and its final count
 * is above zero. A count of exactly 0 fails.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import kotlin.jvm.functions.Function1;

public final class SellableProductPredicate implements Function1 {
    public static final SellableProductPredicate instance = new SellableProductPredicate();

    @Override
    public final Object invoke(Object o) {
        Product product = (Product) o;
        return Boolean.valueOf(product.getIsOnHold() != 1 && product.getFinalCount() > 0.0d);
    }
}
