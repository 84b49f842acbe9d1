/*
 * Sorts elements by OrderDto create time, oldest first. Every element must be an OrderDto, or the
 * cast throws.
 */
package com.dramelio.recopos.mvvm.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class OrderCreateTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        OrderDto firstOrder = (OrderDto) first;
        // compareValues puts a null create time before any non-null one.
        return ComparisonsKt.compareValues(firstOrder.getCreateTime(), ((OrderDto) second).getCreateTime());
    }
}
