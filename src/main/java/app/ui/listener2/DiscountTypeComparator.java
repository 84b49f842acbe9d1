/*
 * Orders CommonDiscountProxy items by ascending discount type; Kotlin's compareValues puts a null
 * type before any non-null one.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DiscountTypeComparator<T> implements Comparator {
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((CommonDiscountProxy) obj).getDiscountType(), ((CommonDiscountProxy) obj2).getDiscountType());
    }
}
