/*
 * RxJava mapping function that turns an incoming Double price into the ratio of the product's
 * bargain discount total to that price. The total adds each bargain discount's amount times its
 * count, and stays 0.0 when the product has none.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;

import app.check.util.AppUtils;

import app.response.util.FormatUtils;

import io.reactivex.functions.Function;

public final class BargainDiscountMapper implements Function {
    public final Product product;

    public BargainDiscountMapper(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object obj) {
        double discountSum;
        Product product = this.product;
        Double price = (Double) obj;
        if (AppUtils.isNotEmpty(product.getBargainPriceDiscounts())) {
            discountSum = 0.0d;
            for (ServiceDiscountResult serviceDiscountResult : product.getBargainPriceDiscounts()) {
                // Example: discounts of 2.0 × 3 and 1.5 × 2 accumulate to 6.0 + 3.0 = 9.0 before
                // division by the price.
                discountSum = PosHelper.addDecimal(discountSum, ExtUtilKt.multiply(serviceDiscountResult.getDiscountAmount(), serviceDiscountResult.getBargainPriceCount())).doubleValue();
            }
        } else {
            discountSum = 0.0d;
        }
        return FormatUtils.divideDoubleBoxed(discountSum, price);
    }

}
