/*
 * Orders Date objects by epoch milliseconds, earliest first; non-Date arguments throw
 * ClassCastException, and null ones throw NullPointerException.
 */
package app.ui.listener;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Date;

public final class ReconciliationDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((Date) t).getTime(), ((Date) t2).getTime());
    }
}
