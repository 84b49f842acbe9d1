/*
 * A predicate bound to one product. It is true for any DsProduct whose category id equals the
 * bound product's, and the bound product's category id must not be null.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct;
import kotlin.jvm.functions.Function1;

public final class DsProductSameCategoryPredicate implements Function1{public final DsProduct product; public DsProductSameCategoryPredicate(DsProduct dsProduct) {this.product = dsProduct;} @Override public final Object invoke(Object obj) {return Boolean.valueOf(this.product.getCategoryId().equals(((DsProduct) obj).getCategoryId()));}}
