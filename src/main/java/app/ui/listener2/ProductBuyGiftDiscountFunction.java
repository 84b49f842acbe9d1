/*
 * Works as an Rx mapping that lowers an amount by the value of the product's gifted items. Each
 * buy-gift discount with a positive gift count adds item price times gift count to a deduction,
 * and that deduction is subtracted from the input Double.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.check.util.AppUtils;
import io.reactivex.functions.Function;

public final class ProductBuyGiftDiscountFunction implements Function {

    public final Product product;


    public ProductBuyGiftDiscountFunction(Product product) {
        this.product = product;
    }


    @Override
    public final Object apply(Object t) {
        Product product = this.product;
        Double d = (Double) t;
        Iterable discounts =
                product.getBuyGiftDiscounts();
        Collection destination = new ArrayList();
        for (Object element : discounts) {
            if (((ServiceDiscountResult) element).getGiftCount() > 0) {
                destination.add(element);
            }
        }
        List buyGiftDeductions = (List) destination;
        double freeDeduction = 0.0;
        // With no positive gift counts the input comes back unchanged.
        if (!AppUtils.isNotEmpty(buyGiftDeductions)) {
            return d - freeDeduction;
        }
        // Gifted items are not charged, so their price is taken off the amount
        for (ServiceDiscountResult discount : (List<ServiceDiscountResult>) buyGiftDeductions) {
            // Example: item price 12.5 and gift counts 2, 0 and 1; the 0 was filtered out, so the
            // deduction is 12.5*2 + 12.5*1 = 37.5 and an input of 100.0 maps to 62.5.
            freeDeduction += ProductExtensionKt.getItemPrice(product) * discount.getGiftCount();
        }
        return d - freeDeduction;
    }

}
