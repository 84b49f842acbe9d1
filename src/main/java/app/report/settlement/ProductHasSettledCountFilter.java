/*
 * A shared predicate that keeps a Product only when getSettlementCount() is above zero, so zero
 * and negative counts are both filtered out.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.functions.Function1;

public final class ProductHasSettledCountFilter implements Function1 {
    public static final ProductHasSettledCountFilter INSTANCE = new ProductHasSettledCountFilter();

    @Override
    public final Object invoke(Object obj) {
        return invoke((Product) obj);
    }

    public final boolean invoke(Product it) {
        return it.getSettlementCount() > 0;
    }
}
