/*
 * A singleton Function1 that is true for a Product with a settlement count greater than zero. A
 * count of zero or below gives false.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.functions.Function1;

public final class ProductHasSettlementFilter implements Function1 {
    public static final ProductHasSettlementFilter INSTANCE = new ProductHasSettlementFilter();

    @Override
    public final Object invoke(Object obj) {
        return invoke((Product) obj);
    }

    public final boolean invoke(Product it) {
        return it.getSettlementCount() > 0;
    }
}
