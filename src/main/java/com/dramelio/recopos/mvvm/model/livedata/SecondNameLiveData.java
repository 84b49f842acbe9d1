/*
 * Single app-wide Boolean holder, built on NoFirstLiveData and reached only through INSTANCE.
 */
package com.dramelio.recopos.mvvm.model.livedata;

import androidx.lifecycle.NoFirstLiveData;

public final class SecondNameLiveData extends NoFirstLiveData<Boolean> {

    public static final SecondNameLiveData INSTANCE = new SecondNameLiveData();

    private SecondNameLiveData() {
    }
}
