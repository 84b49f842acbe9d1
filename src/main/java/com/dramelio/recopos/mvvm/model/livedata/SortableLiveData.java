/*
 * Holds an iterable value that goes through a sorter function each time it is set, so observers
 * receive the sorter's result rather than the raw value.
 */
package com.dramelio.recopos.mvvm.model.livedata;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 可自动排序的LiveData
 */
public final class SortableLiveData<T extends Iterable<?>> extends MutableLiveData<T> {
    /**
     * Public and mutable. A replaced sorter applies only to values set afterwards, not to the
     * value already held.
     */
    public Function1<? super T, ? extends T> sorter;

    public SortableLiveData(T value, Function1<? super T, ? extends T> sort) {
        // The initial value goes straight to the LiveData constructor and not through setValue, so
        // it is stored as given and not sorted.
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(sort, "sort");
        this.sorter = sort;
    }

    @Override
    public void setValue(T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // This also covers postValue, whose main-thread step calls this override. The stored value
        // is whatever the sorter returns, which may be a different object from the argument, and
        // null input throws.
        super.setValue((T) this.sorter.invoke(value));
    }
}
