/*
 * Sums the discounted total price of every product in a list, as given by
 * ProductExtensionKt.getTotalPriceForDiscounted, and is shared through the single INSTANCE.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountedTotalSum implements Function<List<Product>, Double> {
    public static final DiscountedTotalSum INSTANCE = new DiscountedTotalSum();

    @Override
    public final Double apply(List<Product> products) {
        Intrinsics.checkNotNullExpressionValue(products, "list");
        // The sum uses plain double addition, and an empty list yields 0.0.
        double acc = 0.0;
        for (Product product : products) {
            acc += ProductExtensionKt.getTotalPriceForDiscounted(product);
        }
        return acc;
    }

}
