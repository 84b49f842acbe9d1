package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import kotlin.jvm.functions.Function1;

/**
 * Substring test on the id string, so any id occurring anywhere in it matches.
 */
public final class ProductIdInSetPredicate implements Function1{public final String productIds; public ProductIdInSetPredicate(String str) {this.productIds = str;} @Override public final Object invoke(Object obj) {return Boolean.valueOf(this.productIds.contains(((Product) obj).getId()));}}
