/*
 * Orders OrderDto objects by create time, newest first: compare passes the second argument before
 * the first, which reverses the order and puts a null time last.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CreateTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((OrderDto) second).getCreateTime(), ((OrderDto) first).getCreateTime());
    }
}
