/*
 * A shared mapper from a Product to its final price times its settlement count. The product is
 * computed by AppUtils.multiplyDefault, converted to double, and boxed as Double by the untyped
 * invoke.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.check.util.AppUtils;
import kotlin.jvm.functions.Function1;

public final class ProductSettledAmountFunction implements Function1 {
    public static final ProductSettledAmountFunction INSTANCE = new ProductSettledAmountFunction();

    @Override
    public final Object invoke(Object obj) {
        return Double.valueOf(invoke((Product) obj));
    }

    public final double invoke(Product it) {
        return AppUtils.multiplyDefault(it.getFinalPrice(), it.getSettlementCount()).doubleValue();
    }
}
