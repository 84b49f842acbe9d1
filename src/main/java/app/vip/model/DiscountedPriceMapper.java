/*
 * Maps a price to what is left after subtracting the product's single discount and then its
 * all-member discount, as an RxJava Function over Double prices.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;

import app.bean.util.PosHelper;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

import java.math.BigDecimal;

public final class DiscountedPriceMapper implements Function<Double, Double> {
    public final Product product;

    public DiscountedPriceMapper(Product product) {
        this.product = product;
    }

    @Override
    public Double apply(Double it) {
        Product $product = this.product;
        Intrinsics.checkNotNullParameter($product, "$product");
        Intrinsics.checkNotNullParameter(it, "it");
        double dd = ProductExtensionKt.getSingleDiscountPrice($product);
        // A zero, negative or NaN discount is treated as 0, so only positive discounts lower the
        // price. For example, price 10.0, single discount 2.0 and member discount -1.0 gives 8.0.
        if (!(dd > 0.0d)) {
            dd = 0.0d;
        }
        double singleDiscount = dd;
        double dm = ProductExtensionKt.getAllMemberDiscountPrice($product);
        if (!(dm > 0.0d)) {
            dm = 0.0d;
        }
        double amDiscount = dm;
        // Both subtractions go through PosHelper as BigDecimal, and only the final value is
        // converted to double. Nothing clamps the result, so discounts larger than the price give
        // a negative value.
        BigDecimal subDecimal = PosHelper.subtractDecimal((Number) it, singleDiscount);
        Intrinsics.checkNotNullExpressionValue(subDecimal, "it.SUB(singleDiscount)");
        BigDecimal subDecimal2 = PosHelper.subtractDecimal((Number) subDecimal, amDiscount);
        return Double.valueOf(subDecimal2.doubleValue());
    }
}
