/*
 * Computes a product's buy-and-get-gift discount as one mapping step on a price stream. It keeps
 * the product's gift discounts whose gift count is positive and builds a total from them. It then
 * passes that total and the incoming price to FormatUtils.divideDoubleBoxed and returns the
 * result. ServiceDiscountManager chains it last when summing each product's price.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ServiceDiscountResult;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;

public final class BuyGiftDiscountCalculator implements Function {
    public final Product product;

    public BuyGiftDiscountCalculator(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object obj) {
        Product product = this.product;
        Double price = (Double) obj;
        ArrayList giftDiscounts = new ArrayList();
        for (Object discount : product.getBuyGiftDiscounts()) {
            if (((ServiceDiscountResult) discount).getGiftCount() > 0) {
                giftDiscounts.add(discount);
            }
        }

        double discountTotal = 0D;
        // With no positive-count gift discount the total stays 0. Otherwise each kept entry adds
        // finalCount × averageBuyGiftDiscountPrice, so one entry with count 2 and average 3.5
        // gives 7.
        if (AppUtils.isNotEmpty(giftDiscounts)) {
            for (Object o : giftDiscounts) {
                ServiceDiscountResult serviceDiscountResult = (ServiceDiscountResult) o;
                discountTotal = PosHelper.addDecimal(Double.valueOf(discountTotal),
                        product.getFinalCount() * product.getAverageBuyGiftDiscountPrice()).doubleValue();
            }
        }

        return FormatUtils.divideDoubleBoxed(discountTotal, price);
    }
}
