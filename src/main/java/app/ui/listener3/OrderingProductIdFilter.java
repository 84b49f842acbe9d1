/*
 * Predicate for Kotlin collection helpers. It returns Boolean true for a Product whose id equals
 * StoragePaths.splitProductIdKey. Because it compares with Objects.equals, a null id matches only
 * when that key is also null.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import app.business.StoragePaths;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;

public final class OrderingProductIdFilter implements Function1 {

    public static final OrderingProductIdFilter INSTANCE = new OrderingProductIdFilter();

    @Override
    public final Object invoke(Object object) {
        Product product = (Product)object;
        JoinPoint.StaticPart staticPart = OrderingFragment.clickJoinPoint;
        String str = StoragePaths.splitProductIdKey;
        return Objects.equals(product.getId(), str);
    }
}
