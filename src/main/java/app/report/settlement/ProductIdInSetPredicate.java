package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;

/**
 * The id string is split at brackets, quotes, commas and spaces, so only a whole id in it matches.
 */
public final class ProductIdInSetPredicate implements Function1{public final String productIds; public ProductIdInSetPredicate(String str) {this.productIds = str;} @Override public final Object invoke(Object obj) {return Boolean.valueOf(Arrays.asList(this.productIds.split("[\\[\\]\",\\s]+")).contains(((Product) obj).getId()));}}
