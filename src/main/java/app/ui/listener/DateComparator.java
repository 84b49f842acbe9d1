/*
 * Orders Date objects by their millisecond time, earliest first.
 */
package app.ui.listener;


import java.util.Comparator;
import java.util.Date;
import kotlin.comparisons.ComparisonsKt;

public final class DateComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        // A non-Date argument throws ClassCastException.
        return ComparisonsKt.compareValues(((Date) o1).getTime(), ((Date) o2).getTime());
    }
}
