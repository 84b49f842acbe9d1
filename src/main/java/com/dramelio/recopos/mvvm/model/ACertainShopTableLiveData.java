/*
 * Process-wide singleton LiveData carrying a table id as a Long; postTableId can be called from
 * any thread.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

public final class ACertainShopTableLiveData extends LiveData<Long> {
    public static final ACertainShopTableLiveData INSTANCE = new ACertainShopTableLiveData();

    private ACertainShopTableLiveData() {
    }

    public final void postTableId(long tableId) {
        super.postValue(tableId);
    }
}
