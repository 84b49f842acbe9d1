package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.coroutines.CoroutineUtils;

import java.util.Comparator;

/**
 * 按创建时间排序订单
 */
public final class CreateTimeComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        // Both arguments are cast to OrderDto, so any other element type throws
        // ClassCastException.
        return CoroutineUtils.compareValues(((OrderDto) a).getCreateTime(), ((OrderDto) b).getCreateTime());
    }
}
