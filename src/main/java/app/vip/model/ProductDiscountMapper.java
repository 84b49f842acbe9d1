/*
 * RxJava Function that takes a Double and computes a product's service discount total. It
 * multiplies the average service discount price by the count left after refunds, or uses 0 when
 * that average is not positive. The total and the input then go to FormatUtils.divideDoubleBoxed;
 * for example, average 2.5, count 4 and 1 refunded give 7.5, which is passed with the input.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class ProductDiscountMapper implements Function {
    public final Product product;

    public ProductDiscountMapper(Product product) {
        this.product = product;
    }

    @Override
    public final Object apply(Object o) {
        Double it = (Double) o;
        Intrinsics.checkNotNullParameter(it, "it");
        double averageServiceDiscountPrice = this.product.getAverageServiceDiscountPrice();
        double d = 0.0d;
        if (averageServiceDiscountPrice > 0.0d) {
            BigDecimal bigDecimal = PosHelper.multiplyDecimal(Double.valueOf(this.product.getAverageServiceDiscountPrice()), PosHelper.subtractDecimal(this.product.getCompatCount(), this.product.getCompatRefundQuantity()));
            Intrinsics.checkNotNullExpressionValue(bigDecimal, "product.averageServiceDi\u2026                        )");
            // Adding the product to 0.0 through addDecimal is how the BigDecimal result becomes a
            // double.
            d = PosHelper.addDecimal(Double.valueOf(0.0d), bigDecimal).doubleValue();
        }
        return FormatUtils.divideDoubleBoxed(d, it);
    }
}
