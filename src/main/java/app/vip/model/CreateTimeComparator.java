/*
 * Orders two ColdOrderDto objects by createTime using Kotlin's compareValues, so findRelatedOrders
 * lists them oldest first; any other element type fails the cast.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * 用于 {@link AntiOrderService#findRelatedOrders} 的 createTime 比较器。
 */
public final class CreateTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T o1, T o2) {
        ColdOrderDto d1 = (ColdOrderDto) o1;
        ColdOrderDto d2 = (ColdOrderDto) o2;
        return ComparisonsKt.compareValues(d1.getCreateTime(), d2.getCreateTime());
    }
}
