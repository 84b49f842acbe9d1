/*
 * A singleton Function1 that maps a Product to its settled total, that is its final price
 * multiplied by its settlement count through AppUtils.multiplyDefault, returned as a double.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.check.util.AppUtils;
import kotlin.jvm.functions.Function1;

public final class ProductSettledTotalMapper implements Function1 {
    public static final ProductSettledTotalMapper INSTANCE = new ProductSettledTotalMapper();

    @Override
    public final Object invoke(Object obj) {
        return Double.valueOf(invoke((Product) obj));
    }

    public final double invoke(Product it) {
        return AppUtils.multiplyDefault(it.getFinalPrice(), it.getSettlementCount()).doubleValue();
    }
}
