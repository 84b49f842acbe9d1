/*
 * Orders print tasks by ascending getTime through Kotlin's compareValues, which ranks a null time
 * before any non-null one.
 */
package app.print;

import com.dramelio.recopos.mvvm.model.dao.dto.PrintTask;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class PrintTaskTimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object o1, Object o2) {
        return ComparisonsKt.compareValues(((PrintTask) o1).getTime(), ((PrintTask) o2).getTime());
    }
}
