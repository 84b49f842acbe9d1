/*
 * A shared, stateless predicate over Product. It returns true for every product whose id differs
 * from StoragePaths.splitProductIdKey, so filtering with it drops products with that id.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import app.business.StoragePaths;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;

public final class ProductIdFilter2 implements Function1 {
    public static final ProductIdFilter2 instance = new ProductIdFilter2();

    public ProductIdFilter2() {
    }

    @Override
    public final Object invoke(Object value) {
        Product product = (Product) value;
        JoinPoint.StaticPart clickJoinPoint = OrderingFragment.clickJoinPoint;
        // Objects.equals accepts nulls, so a product with a null id is kept unless the key is also
        // null.
        return !Objects.equals(product.getId(), StoragePaths.splitProductIdKey);
    }
}
