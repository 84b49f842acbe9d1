package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import kotlin.jvm.functions.Function1;

/**
 * Only a whole id in the id string matches (BillPrintUtil.containsId).
 */
public final class ProductIdInSetPredicate implements Function1{public final String productIds; public ProductIdInSetPredicate(String str) {this.productIds = str;} @Override public final Object invoke(Object obj) {return Boolean.valueOf(BillPrintUtil.containsId(this.productIds, ((Product) obj).getId()));}}
