/*
 * A shared predicate that is true for each Product whose id differs from
 * StoragePaths.splitProductIdKey. A product with a null id throws instead of giving false.
 */
package app.report.settlement;

import app.business.StoragePaths;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import kotlin.jvm.functions.Function1;

public final class ProductIdNotEqualPredicate implements Function1{ public static final ProductIdNotEqualPredicate instance =new ProductIdNotEqualPredicate(); @Override public final Object invoke(Object obj) {return Boolean.valueOf(!((Product) obj).getId().equals(StoragePaths.splitProductIdKey));}}
