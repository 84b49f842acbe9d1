package com.dramelio.recopos.mvvm.model;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import f.b.t.a;

import java.util.Comparator;

/**
 * Casts both arguments to OrderDto; other element types throw ClassCastException.
 */
public final class OrderCreateTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        OrderDto firstOrder = (OrderDto) first;
        return a.C(firstOrder.getCreateTime(), ((OrderDto) second).getCreateTime());
    }
}
