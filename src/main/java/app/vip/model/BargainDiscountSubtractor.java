/*
 * Reduces a running price total, given as a Double, by the bargain-price discounts attached to one
 * product, for use as an RxJava mapping step. Each discount entry is charged at its own discount
 * amount only when both the entry and the service discount allow sharing. Otherwise it is charged
 * at the product's item price, and an empty discount list leaves the total unchanged.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;

import app.check.util.AppUtils;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class BargainDiscountSubtractor
implements Function {
    public final Product product;
    public final DiscountFromServicesDto discountFromServicesDto;

    public BargainDiscountSubtractor(Product product, DiscountFromServicesDto discountFromServicesDto) {
        this.product = product;
        this.discountFromServicesDto = discountFromServicesDto;
    }

    @Override
    public final Object apply(Object object) {
        Product product = this.product;
        DiscountFromServicesDto discountFromServicesDto = this.discountFromServicesDto;
        Double d = (Double)object;
        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(discountFromServicesDto, "$discountFromServicesDto");
        Intrinsics.checkNotNullParameter(object, "it");
        double sum = 0.0;
        if (AppUtils.isNotEmpty(product.getBargainPriceDiscounts())) {
            for (ServiceDiscountResult it : product.getBargainPriceDiscounts()) {
                // Example: with count 2, sharing on both sides and discount amount 5, the entry
                // removes 10. With sharing off and item price 12 it removes 24, so 100 becomes 76.
                double d3 = it.enableShare() && discountFromServicesDto.isEnableShare() ? it.getDiscountAmount() : ProductExtensionKt.getItemPrice(product);
                sum += it.getBargainPriceCount() * d3;
            }
        }
        return d - sum;
    }
}
