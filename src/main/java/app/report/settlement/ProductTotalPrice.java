/*
 * A shared selector that returns AppUtils.multiplyDefault of a Product's final price and
 * settlement count as a boxed Double.
 */
package app.report.settlement;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import kotlin.jvm.functions.Function1;

public final class ProductTotalPrice implements Function1{ public static final ProductTotalPrice instance =new ProductTotalPrice(); @Override public final Object invoke(Object obj) {Product product = (Product) obj; return Double.valueOf(AppUtils.multiplyDefault(product.getFinalPrice(), product.getSettlementCount()).doubleValue());}}
