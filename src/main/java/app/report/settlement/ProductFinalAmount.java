/*
 * A shared selector that returns, as a Double, the result of AppUtils.multiplyDefault on a
 * Product's final price and settlement count. The argument must be a Product.
 */
package app.report.settlement;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import kotlin.jvm.functions.Function1;

public final class ProductFinalAmount implements Function1{ public static final ProductFinalAmount instance =new ProductFinalAmount(); @Override public final Object invoke(Object obj) {Product product = (Product) obj; return Double.valueOf(AppUtils.multiplyDefault(product.getFinalPrice(), product.getSettlementCount()).doubleValue());}}
