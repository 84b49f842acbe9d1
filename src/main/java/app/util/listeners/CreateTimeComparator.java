package app.util.listeners;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.common.CoroutineUtils;

import java.util.Comparator;

/**
 * Orders OrderDto items by create time. An element of any other type fails with
 * ClassCastException.
 */
public final class CreateTimeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return CoroutineUtils.compareValues(((OrderDto) obj).getCreateTime(), ((OrderDto) obj2).getCreateTime());
    }
}
