/*
 * RxJava mapping step that subtracts a product's bargain-price discounts from an incoming price.
 * For each discount result, sharing on in both that result and the captured discount settings adds
 * its discount amount times its bargain count. Otherwise the step adds the bargain count times the
 * product's item price.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDto;
import app.check.util.AppUtils;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ProductBargainPriceFunction implements Function {

    public final Product product;
    public final DiscountFromServicesDto discountDto;

    public ProductBargainPriceFunction(Product product, DiscountFromServicesDto discountDto) {
        this.product = product;
        this.discountDto = discountDto;
    }

    @Override  // io.reactivex.functions.Function
    public final Object apply(Object value) {
        Product product = this.product;
        DiscountFromServicesDto discountDto = this.discountDto;
        Double price = (Double) value;

        Intrinsics.checkNotNullParameter(product, "$product");
        Intrinsics.checkNotNullParameter(discountDto, "$discountFromServicesDto");
        Intrinsics.checkNotNullParameter(price, "it");
        // When isNotEmpty reports no bargain discounts, the price passes through unchanged.
        if (AppUtils.isNotEmpty(product.getBargainPriceDiscounts())) {
            double discount = 0.0;
            for (ServiceDiscountResult discountResult : product.getBargainPriceDiscounts()) {
                double discountPrice = 0.0;
                if (discountResult.enableShare() && discountDto.isEnableShare()) {
                    // Example: amount 2.0 and count 3 with sharing on both sides gives 6.0; with
                    // sharing off and an item price of 5.0 the same count gives 15.0.
                    discountPrice = discountResult.getDiscountAmount() * discountResult.getBargainPriceCount();
                } else {
                    discountPrice = discountResult.getBargainPriceCount() * ProductExtensionKt.getItemPrice(product);
                }
                discount = discount + discountPrice;
            }
            // All per-result amounts are summed first and subtracted once; no lower bound is
            // applied to the result.
            return price - discount;
        } else {
            return price;
        }
    }

}
