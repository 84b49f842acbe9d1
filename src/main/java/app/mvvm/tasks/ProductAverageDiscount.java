package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import io.reactivex.functions.Function;

/**
 * Step of the per-product discount chain: takes the product's bargain-price discount share off the
 * incoming amount. Example: an average of 1.5 and a final count of 4 take 6.0 off.
 */
public final class ProductAverageDiscount implements Function {
    public final Product product;

    public ProductAverageDiscount(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object obj) {
        Double discountAbleSum = (Double) obj;
        double average = product.getAverageBargainPriceDiscountPrice();
        // A share of zero or less takes nothing off.
        double discount = average > 0.0d ? PosHelper.addDecimal(0.0d, average * product.getFinalCount()).doubleValue() : 0.0d;
        return FormatUtils.divideDoubleBoxed(discount, discountAbleSum);
    }
}
