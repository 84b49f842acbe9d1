/*
 * Orders OrderDto values by split name in ascending order. Kotlin's compareValues puts a null name
 * first, and any argument that is not an OrderDto throws ClassCastException.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SplitNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {

        return ComparisonsKt.compareValues(((OrderDto) first).getSplitName(), ((OrderDto) second).getSplitName());

    }
}
