/*
 * Singleton LiveData whose value is a millisecond timestamp posted as a change signal.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableMergeLiveData extends LiveData<Long> {
    public static final ShopTableMergeLiveData INSTANCE = new ShopTableMergeLiveData();

    private ShopTableMergeLiveData() {
    }

    public final void postCurrentTime() {
        super.postValue(System.currentTimeMillis());
    }

    @Override
    public Long getValue() {
        // The value stays null until the first postCurrentTime has been dispatched on the main
        // thread. Before that, checkNotNull throws NullPointerException.
        Long value = super.getValue();
        Intrinsics.checkNotNull(value);
        return value;
    }
}
