/*
 * Orders OrderDto objects by create time, ascending; compareValues places a null time before any
 * non-null time.
 */
package app.util.listeners;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;


import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class CreateTimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // Any argument that is not an OrderDto throws ClassCastException.
        return ComparisonsKt.compareValues(((OrderDto) first).getCreateTime(), ((OrderDto) second).getCreateTime());
    }
}
