/*
 * Singleton LiveData carrying a sold-out update flag. Posting true also creates a LAN sell-out
 * record, and activation resets the flag to false.
 */
package com.dramelio.recopos.mvvm.model;

import androidx.lifecycle.LiveData;

import com.dramelio.recopos.mvvm.model.lan.LanModel;

public final class UpdateSelloutLiveData extends LiveData<Boolean> {
    public static final UpdateSelloutLiveData INSTANCE = new UpdateSelloutLiveData();

    private UpdateSelloutLiveData() {
    }

    public final void postSellout(boolean value) {
        super.postValue(value);
        // Only true creates a LAN record. A false post just updates observers.
        if (value) {
            LanModel.INSTANCE.createSellOutToLanRecord();
        }
    }

    @Override
    public void onActive() {
        super.onActive();
        // Each activation posts false, so a new observer never receives a stale true. No LAN
        // record is created here.
        postSellout(false);
    }
}
