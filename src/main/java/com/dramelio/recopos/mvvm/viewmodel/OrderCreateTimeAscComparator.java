/*
 * Sorts OrderDto elements oldest first by getCreateTime through Kotlin's compareValues, which
 * places a null time before any value.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;


import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * 按创建时间排序订单
 */
public final class OrderCreateTimeAscComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((OrderDto) a).getCreateTime(), ((OrderDto) b).getCreateTime());
    }
}
