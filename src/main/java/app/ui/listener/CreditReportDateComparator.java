/*
 * Orders Date objects in ascending order of their epoch millisecond values.
 */
package app.ui.listener;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;
import java.util.Date;

public final class CreditReportDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // Both arguments are cast to Date, so a null or non-Date element throws instead of being
        // sorted.
        return ComparisonsKt.compareValues(((Date) first).getTime(), ((Date) second).getTime());
    }
}
