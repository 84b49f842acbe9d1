/*
 * RxJava Function that adds the captured product's service discount, for the quantity left after
 * refunds, to the incoming Double.
 */
package app.mvvm.tasks;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import com.dramelio.recopos.mvvm.model.bean.order.Product;

import io.reactivex.functions.Function;

import java.math.BigDecimal;

public final class ServiceRefundFunction implements Function {
    public final Product product;

    public ServiceRefundFunction(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object obj) {
        Product product = this.product;
        Double value = (Double) obj;
        double averageServiceDiscountPrice = product.getAverageServiceDiscountPrice();
        double serviceDiscount = 0.0;
        // Only a positive average service discount contributes. Zero or a negative average leaves
        // the added amount at 0.0.
        if (averageServiceDiscountPrice > 0.0) {
            Double zero = 0.0;
            Double averagePrice = product.getAverageServiceDiscountPrice();
            // Service discount of the quantity left after refunds
            BigDecimal remainingCount = PosHelper.subtractDecimal(product.getCompatCount(), product.getCompatRefundQuantity());
            BigDecimal discount = PosHelper.multiplyDecimal(averagePrice, remainingCount);
            // Adding to zero turns the BigDecimal product into a double. For example, an average
            // of 1.5 with a count of 4 and 1 refunded gives 1.5 × 3 = 4.5, which is then added to
            // the input. A null input throws on unboxing.
            serviceDiscount = PosHelper.addDecimal(zero, discount).doubleValue();
        }
        return serviceDiscount + value;
    }
}
