/*
 * A shared selector that maps a Product to a Double: the result of AppUtils.multiplyDefault over
 * its final price and settlement count.
 */
package app.report.settlement;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import kotlin.jvm.functions.Function1;

public final class ProductSettlementTotal implements Function1{ public static final ProductSettlementTotal instance =new ProductSettlementTotal(); @Override public final Object invoke(Object obj) {Product product = (Product) obj; return Double.valueOf(AppUtils.multiplyDefault(product.getFinalPrice(), product.getSettlementCount()).doubleValue());}}
