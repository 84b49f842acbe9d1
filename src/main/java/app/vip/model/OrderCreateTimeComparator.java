/*
 * Orders OrderDto objects by create time, earliest first; compareValues ranks a null create time
 * before any non-null one.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class OrderCreateTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        return ComparisonsKt.compareValues(((OrderDto) obj1).getCreateTime(), ((OrderDto) obj2).getCreateTime());
    }
}
