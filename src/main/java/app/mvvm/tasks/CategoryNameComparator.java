/*
 * Orders Product objects by category name, ascending, through Kotlin's compareValues, so a null
 * category name sorts before any non-null one.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CategoryNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((Product) first).getCategoryName(), ((Product) second).getCategoryName());
    }
}
