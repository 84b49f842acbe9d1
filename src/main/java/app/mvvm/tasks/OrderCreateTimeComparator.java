/*
 * Sorts OrderDto values by create time, descending, by comparing the second argument to the first.
 * compareValues ranks null below any value, so orders with no create time sort last.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class OrderCreateTimeComparator<T> implements Comparator {
    // Newest orders first
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((OrderDto) obj2).getCreateTime(), ((OrderDto) obj).getCreateTime());
    }
}
