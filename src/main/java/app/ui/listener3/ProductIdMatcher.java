/*
 * Singleton predicate that matches a product whose id equals the value held in
 * StoragePaths.splitProductIdKey.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import app.business.StoragePaths;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.aspectj.lang.JoinPoint;

public final class ProductIdMatcher implements Function1 {
    public static final ProductIdMatcher INSTANCE = new ProductIdMatcher();

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        JoinPoint.StaticPart staticPart = OrderingFragment.clickJoinPoint;
        // Objects.equals never throws; a null id matches only when the stored key is also null.
        return Objects.equals(product.getId(), StoragePaths.splitProductIdKey);
    }
}
