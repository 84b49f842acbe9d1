/*
 * Maps a price to what remains after the bound product's single-item discount and its all-member
 * discount, each read from the product's extension getters.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;

import app.bean.util.PosHelper;

import io.reactivex.functions.Function;
import java.math.BigDecimal;

public final class ProductDiscountedPriceMapper implements Function {
    public final Product product;

    public ProductDiscountedPriceMapper(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object o) {
        Double price = (Double) o;
        // A discount that is zero or negative counts as zero, so neither value can ever raise the
        // price.
        double singleDiscount = ProductExtensionKt.getSingleDiscountPrice(this.product) > 0.0d
                ? ProductExtensionKt.getSingleDiscountPrice(this.product) : 0.0d;
        double allMemberDiscountPrice = ProductExtensionKt.getAllMemberDiscountPrice(this.product) > 0.0d
                ? ProductExtensionKt.getAllMemberDiscountPrice(this.product) : 0.0d;
        // Both subtractions go through BigDecimal; for example, 20.0 with discounts of 2.0 and 1.5
        // gives 16.5.
        BigDecimal decimal = PosHelper.subtractDecimal(price, singleDiscount);
        return PosHelper.subtractDecimal(decimal, allMemberDiscountPrice).doubleValue();
    }
}
