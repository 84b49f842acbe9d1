/*
 * A shared predicate that accepts a Product only if its settlement count is positive. The Object
 * overload casts to Product before testing.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.functions.Function1;

public final class ProductSettledCountPredicate implements Function1 {
    public static final ProductSettledCountPredicate INSTANCE = new ProductSettledCountPredicate();

    @Override
    public final Object invoke(Object obj) {
        return invoke((Product) obj);
    }

    public final boolean invoke(Product it) {
        return it.getSettlementCount() > 0;
    }
}
