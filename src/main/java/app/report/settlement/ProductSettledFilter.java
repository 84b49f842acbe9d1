/*
 * A singleton filter that passes a Product whose getSettlementCount() exceeds zero and rejects all
 * other products, including those with a count of exactly zero.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.jvm.functions.Function1;

public final class ProductSettledFilter implements Function1 {
    public static final ProductSettledFilter INSTANCE = new ProductSettledFilter();

    @Override
    public final Object invoke(Object obj) {
        return invoke((Product) obj);
    }

    public final boolean invoke(Product it) {
        return it.getSettlementCount() > 0;
    }
}
