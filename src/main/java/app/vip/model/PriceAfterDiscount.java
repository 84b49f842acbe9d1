/*
 * RxJava mapping function that turns a line price into the price after both the spec's single
 * discount and the member discount are taken off the product.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;

public final class PriceAfterDiscount implements io.reactivex.functions.Function {
    public final Product product;

    public PriceAfterDiscount(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object o) {
        // The input must be a Double; any other type makes the cast throw ClassCastException.
        Double price = (Double) o;
        double discountOfSpec = 0;
        // Only positive discounts are subtracted. Example: price 30, spec discount 5 and member
        // discount -2 give 30 - 5 - 0 = 25. The result may go below zero.
        if (ProductExtensionKt.getSingleDiscountPrice(product) > 0) {
            discountOfSpec = ProductExtensionKt.getSingleDiscountPrice(product);
        }
        double discountOfMember = 0;
        if (ProductExtensionKt.getAllMemberDiscountPrice(product) > 0) {
            discountOfMember = ProductExtensionKt.getAllMemberDiscountPrice(product);
        }
        return (price - discountOfSpec - discountOfMember);
    }
}
