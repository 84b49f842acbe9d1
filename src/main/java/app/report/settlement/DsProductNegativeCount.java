/*
 * A shared selector that returns the negated compat count of a DsProduct. Sorting ascending by
 * this value lists the largest counts first.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct;
import kotlin.jvm.functions.Function1;

public final class DsProductNegativeCount implements Function1{ public static final DsProductNegativeCount instance =new DsProductNegativeCount(); @Override public final Object invoke(Object obj) {return -((DsProduct) obj).getCompatCount();}}
