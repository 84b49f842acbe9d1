/*
 * Predicate that keeps every product except the one whose id equals
 * StoragePaths.splitProductIdKey; Objects.equals lets a null id pass without throwing. One
 * instance is shared.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.business.StoragePaths;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class ProductIdFilter implements Function1 {
    public static final ProductIdFilter instance = new ProductIdFilter();

    @Override
    public final Object invoke(Object obj) {
        Product product = (Product) obj;
        return !Objects.equals(product.getId(), StoragePaths.splitProductIdKey);
    }
}
