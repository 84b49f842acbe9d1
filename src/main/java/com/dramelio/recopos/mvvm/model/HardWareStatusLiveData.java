/*
 * Singleton LiveData whose value is a millisecond timestamp used only as a change signal. Whenever
 * it becomes active, onActive posts a fresh timestamp.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

public final class HardWareStatusLiveData extends LiveData<Long> {
    public static final HardWareStatusLiveData INSTANCE = new HardWareStatusLiveData();

    private HardWareStatusLiveData() {
    }

    public final void postCurrentTime() {
        super.postValue(System.currentTimeMillis());
    }

    @Override
    public void onActive() {
        super.onActive();
        postCurrentTime();
    }
}
