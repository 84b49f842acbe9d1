/*
 * Orders Product objects by category name through compareValues, which puts null names before
 * non-null ones. The type parameter T is not used.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ProductCategoryComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Product) obj).getCategoryName(), ((Product) obj2).getCategoryName());
    }
}
