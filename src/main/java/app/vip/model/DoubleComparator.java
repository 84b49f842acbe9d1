/*
 * Orders any two Number values by their double values, so an Integer and a Double compare
 * numerically.
 */
package app.vip.model;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DoubleComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Number)a).doubleValue(), ((Number)b).doubleValue());
    }
}
